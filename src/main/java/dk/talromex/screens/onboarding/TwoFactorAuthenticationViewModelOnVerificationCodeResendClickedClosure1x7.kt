/*
 * Returns a copy of the given screen contents whose verification-code error is replaced by the
 * shared slot's current value. All other fields stay unchanged.
 */
package dk.talromex.screens.onboarding

import java.util.concurrent.atomic.AtomicReference

internal class TwoFactorAuthenticationViewModelOnVerificationCodeResendClickedClosure1x7(
    private val verificationCodeError: AtomicReference<String?>
) : suspend (TwoFactorAuthenticationScreenContents) -> TwoFactorAuthenticationScreenContents {

    override suspend fun invoke(contents: TwoFactorAuthenticationScreenContents): TwoFactorAuthenticationScreenContents {
        return contents.copy(
            verificationCodeError = verificationCodeError.get()
        )
    }
}
