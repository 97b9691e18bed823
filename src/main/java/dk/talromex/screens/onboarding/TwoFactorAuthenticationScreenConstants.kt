/*
 * Holds the verification-code timeout constant for this screen.
 */
package dk.talromex.screens.onboarding

object TwoFactorAuthenticationScreenConstants {

    /**
     * Equals 30 seconds.
     */
    const val VERIFICATION_CODE_TIMEOUT_IN_MILLIS = 30_000L
}
