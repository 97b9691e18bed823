package dk.talromex.screens.onboarding

// Matches contents where resending the verification code is currently disabled.
internal class TwoFactorAuthenticationViewModelEnableVerificationCodeResendDelayedClosure1x1 :
    suspend (TwoFactorAuthenticationScreenContents) -> Boolean {

    /**
     * Guard for the re-enable step, so contents already allowing a resend are left unchanged.
     */
    override suspend fun invoke(contents: TwoFactorAuthenticationScreenContents): Boolean =
        !contents.verificationCodeResendEnabled
}
