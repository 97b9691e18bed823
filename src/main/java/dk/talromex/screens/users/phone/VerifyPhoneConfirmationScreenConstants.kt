/*
 * Holds the verification-code timeout: thirty seconds, expressed in milliseconds.
 */
package dk.talromex.screens.users.phone

object VerifyPhoneConfirmationScreenConstants {
    const val VERIFICATION_CODE_TIMEOUT_IN_MILLIS = 30_000L
}
