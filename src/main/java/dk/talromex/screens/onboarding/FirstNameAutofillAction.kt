/*
 * Passes an autofilled first name to the view model's onFirstNameChanged, like typed edits.
 */
package dk.talromex.screens.onboarding

class FirstNameAutofillAction(
    private val activity: SignUpActivity
) : (String) -> Unit {
    override fun invoke(firstName: String) {
        activity.viewModel.onFirstNameChanged(firstName)
    }
}
