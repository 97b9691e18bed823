/*
 * Generates random sign-up passwords and checks email syntax, sharing one SecureRandom instance
 * and Android's email pattern.
 */
package dk.talromex.screens.onboarding

import android.util.Patterns
import java.security.SecureRandom
import java.util.regex.Pattern

object SignUpLogic {

    private const val RANDOM_PASSWORD_LENGTH = 8
    private const val RANDOM_PASSWORD_LETTERS =
        "abcdefghjkmnpqrstuvwxyzABCDEFGHJKMNPQRSTUVWXYZ23456789+@"
    private val EMAIL_ADDRESS_PATTERN: Pattern = Patterns.EMAIL_ADDRESS
    private val secureRandom = SecureRandom()

    /**
     * Each of the 8 characters is an independent, uniform pick from the 56-symbol alphabet.
     */
    fun generateRandomPassword(): String = (0 until RANDOM_PASSWORD_LENGTH).joinToString(separator = "") {
        RANDOM_PASSWORD_LETTERS[secureRandom.nextInt(
            RANDOM_PASSWORD_LETTERS.length
        )].toString()
    }

    /**
     * matches() requires the whole string to fit the pattern, not just a substring.
     */
    fun isEmailValid(email: String) = email.isNotBlank() && EMAIL_ADDRESS_PATTERN.matcher(email).matches()
}
