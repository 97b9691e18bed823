/*
 * Passes each typed last-name edit to the view model's onLastNameChanged handler.
 */
package dk.talromex.screens.onboarding

class LastNameChangeAction(
    private val activity: SignUpActivity
) : (String) -> Unit {
    override fun invoke(lastName: String) {
        activity.viewModel.onLastNameChanged(lastName)
    }
}
