/*
 * Passes each typed first-name edit to the view model's onFirstNameChanged handler.
 */
package dk.talromex.screens.onboarding

class FirstNameChangeAction(
    private val activity: SignUpActivity
) : (String) -> Unit {
    override fun invoke(firstName: String) {
        activity.viewModel.onFirstNameChanged(firstName)
    }
}
