/*
 * Stores a typed verification code in the existing screen contents and clears the error flag.
 */
package dk.talromex.screens.onboarding

suspend fun TwoFactorAuthenticationViewModel.verificationCodeDebouncedUpdate(value: String) {
    // Non-digits are dropped, so "12-34" becomes "1234".
    val verificationCode = value.filter { it.isDigit() }
    updateExistingContentsIfNeeded(
        { true },
        { contents -> contents.copy(verificationCodeError = null, verificationCode = verificationCode) }
    )
}
