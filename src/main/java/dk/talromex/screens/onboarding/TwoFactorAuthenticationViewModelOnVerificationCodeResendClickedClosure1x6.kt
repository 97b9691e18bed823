/*
 * Returns true when the shared error slot differs from the contents' error; both null, or equal
 * text, gives false.
 */
package dk.talromex.screens.onboarding

import java.util.concurrent.atomic.AtomicReference

internal class TwoFactorAuthenticationViewModelOnVerificationCodeResendClickedClosure1x6(
    private val verificationCodeError: AtomicReference<String?>
) : suspend (TwoFactorAuthenticationScreenContents) -> Boolean {

    override suspend fun invoke(contents: TwoFactorAuthenticationScreenContents): Boolean {
        // Kotlin's != compares strings by value and handles nulls, so null against "x" is true.
        return verificationCodeError.get() != contents.verificationCodeError
    }
}
