/*
 * Returns true if input is in progress or the code changed.
 */
package dk.talromex.screens.onboarding

internal fun TwoFactorAuthenticationScreenContents.verificationCodeDebounceCheck(newVerificationCode: String) =
    userInputInProgress || newVerificationCode != verificationCode
