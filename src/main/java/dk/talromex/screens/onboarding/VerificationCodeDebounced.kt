/*
 * Applies a debounced code, keeping only digits, when the check passes.
 */
package dk.talromex.screens.onboarding

internal suspend fun TwoFactorAuthenticationViewModel.verificationCodeDebounced(value: String) {
    // For example, "12 3" becomes "123".
    val digitsOnly = value.filter { Character.isDigit(it) }
    updateExistingContentsIfNeeded(
        { it.verificationCodeDebounceCheck(digitsOnly) },
        { it.verificationCodeDebounceContents(digitsOnly) },
    )
}
