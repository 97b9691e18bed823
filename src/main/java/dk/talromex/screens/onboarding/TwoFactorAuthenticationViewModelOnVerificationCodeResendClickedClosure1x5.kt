/*
 * Clears the shared verification-code error slot when invoked, so a later copy into contents
 * removes any shown error.
 */
package dk.talromex.screens.onboarding

import java.util.concurrent.atomic.AtomicReference

internal class TwoFactorAuthenticationViewModelOnVerificationCodeResendClickedClosure1x5(
    private val verificationCodeError: AtomicReference<String?>
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        verificationCodeError.set(null)
    }
}
