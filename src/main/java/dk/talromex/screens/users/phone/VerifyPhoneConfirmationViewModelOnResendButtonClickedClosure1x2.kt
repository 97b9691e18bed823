/*
 * Turns screen contents into a copy with verificationCodeResendEnabled set to false and every
 * other field unchanged, which disables resending the code.
 */
package dk.talromex.screens.users.phone

internal class VerifyPhoneConfirmationViewModelOnResendButtonClickedClosure1x2 :
    suspend (VerifyPhoneConfirmationScreenContents) -> VerifyPhoneConfirmationScreenContents {
    override suspend operator fun invoke(
        contents: VerifyPhoneConfirmationScreenContents
    ): VerifyPhoneConfirmationScreenContents =
        contents.copy(verificationCodeResendEnabled = false)
}
