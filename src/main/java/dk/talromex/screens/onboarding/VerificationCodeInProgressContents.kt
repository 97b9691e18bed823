package dk.talromex.screens.onboarding

/**
 * Marks typing as in progress, so the debounce check later commits this code even if it is
 * unchanged.
 */
internal fun TwoFactorAuthenticationScreenContents.verificationCodeInProgressContents(
    newVerificationCode: String,
) =
    copy(
        component1(),
        userInputInProgress = true,
        verificationCode = newVerificationCode,
        // the field after the verification code is reset
        null,
    )
