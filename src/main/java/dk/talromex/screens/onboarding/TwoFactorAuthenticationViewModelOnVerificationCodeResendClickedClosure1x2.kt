/*
 * Returns a copy of the screen contents with verification code resend switched off, all other
 * fields unchanged.
 */
package dk.talromex.screens.onboarding

internal class TwoFactorAuthenticationViewModelOnVerificationCodeResendClickedClosure1x2 :
    suspend (TwoFactorAuthenticationScreenContents) -> TwoFactorAuthenticationScreenContents {

    override suspend fun invoke(contents: TwoFactorAuthenticationScreenContents): TwoFactorAuthenticationScreenContents =
        contents.copy(verificationCodeResendEnabled = false)
}
