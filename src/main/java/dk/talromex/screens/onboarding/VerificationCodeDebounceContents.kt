/*
 * Builds the debounced state: typing ends and the new code is stored.
 */
package dk.talromex.screens.onboarding

internal fun TwoFactorAuthenticationScreenContents.verificationCodeDebounceContents(
    newVerificationCode: String,
) =
    copy(userInputInProgress = false, verificationCode = newVerificationCode)
