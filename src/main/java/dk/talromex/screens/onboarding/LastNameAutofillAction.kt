/*
 * Passes an autofilled last name to the view model's onLastNameChanged, like typed edits.
 */
package dk.talromex.screens.onboarding

class LastNameAutofillAction(
    private val activity: SignUpActivity
) : (String) -> Unit {
    override fun invoke(lastName: String) {
        activity.viewModel.onLastNameChanged(lastName)
    }
}
