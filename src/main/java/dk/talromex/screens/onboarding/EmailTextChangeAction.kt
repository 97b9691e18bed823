/*
 * Forwards each typed email edit to the view model's onEmailChanged.
 */
package dk.talromex.screens.onboarding

class EmailTextChangeAction(
    private val activity: SignUpActivity
) : (String) -> Unit {
    override fun invoke(email: String) {
        activity.viewModel.onEmailChanged(email)
    }
}
