/*
 * Ignores the given screen contents and asks the view model to re-enable code resending after a
 * delay through enableVerificationCodeResendDelayed.
 */
package dk.talromex.screens.users.phone

internal class VerifyPhoneConfirmationViewModelOnResendButtonClickedClosure1x3(
    private val model: VerifyPhoneConfirmationViewModel
) : suspend (VerifyPhoneConfirmationScreenContents) -> Unit {
    override suspend operator fun invoke(contents: VerifyPhoneConfirmationScreenContents) {
        this.model.enableVerificationCodeResendDelayed()
    }
}
