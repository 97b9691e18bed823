/*
 * Returns a copy of the screen contents with verification code resend turned on, leaving every
 * other field as it was.
 */
package dk.talromex.screens.onboarding

internal class TwoFactorAuthenticationViewModelEnableVerificationCodeResendDelayedClosure1x2 :
    suspend (TwoFactorAuthenticationScreenContents) -> TwoFactorAuthenticationScreenContents {

    override suspend fun invoke(contents: TwoFactorAuthenticationScreenContents): TwoFactorAuthenticationScreenContents =
        contents.copy(verificationCodeResendEnabled = true)
}
