/*
 * Forwards an autofilled email string to the view model's onEmailChanged.
 */
package dk.talromex.screens.onboarding

class EmailAutofillAction(
    private val activity: SignUpActivity
) : (String) -> Unit {
    override fun invoke(email: String) {
        activity.viewModel.onEmailChanged(email)
    }
}
