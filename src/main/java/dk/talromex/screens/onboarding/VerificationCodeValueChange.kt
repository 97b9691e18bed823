/*
 * Stores each raw keystroke as in-progress contents, leaving digit filtering to the debounced
 * path.
 */
package dk.talromex.screens.onboarding

internal suspend fun TwoFactorAuthenticationViewModel.verificationCodeValueChange(newVerificationCode: String) {
    updateExistingContentsIfNeeded(
        TwoFactorAuthenticationViewModelVerificationCodeValueChangeHandlerOnValueChangeClosure1x1x1(newVerificationCode),
        { it.verificationCodeInProgressContents(newVerificationCode) },
    )
}
