package dk.talromex.screens.onboarding

// Re-enables the resend option after a delay once the contents have been updated.
internal class TwoFactorAuthenticationViewModelOnVerificationCodeResendClickedClosure1x3(
    private val viewModel: TwoFactorAuthenticationViewModel,
) : suspend (TwoFactorAuthenticationScreenContents) -> Unit {

    /**
     * The contents argument is ignored; this only schedules the delayed re-enable on the view
     * model.
     */
    override suspend fun invoke(contents: TwoFactorAuthenticationScreenContents) {
        viewModel.enableVerificationCodeResendDelayed()
    }
}
