/*
 * Reports whether resending the verification code is currently allowed, read straight from the
 * screen contents.
 */
package dk.talromex.screens.onboarding

internal class TwoFactorAuthenticationViewModelOnVerificationCodeResendClickedClosure1x1 :
    suspend (TwoFactorAuthenticationScreenContents) -> Boolean {

    override suspend fun invoke(contents: TwoFactorAuthenticationScreenContents): Boolean =
        contents.verificationCodeResendEnabled
}
