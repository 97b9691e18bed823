package dk.talromex.utils.auth

import kotlinx.serialization.Serializable

/**
 * Sealed so every error kind is a subclass known at compile time; a `when` over GoogleSignInError
 * needs no else branch.
 */
@Serializable
sealed class GoogleSignInError {
    /**
     * Signal to clients that no credential is available for Google sign-in.
     **/
    @Serializable
    data object NoCredentialAvailable : GoogleSignInError()

    /**
     * Signal to clients that the email is already taken.
     */
    @Serializable
    data class EmailTaken(
        val email: String,
    ) : GoogleSignInError()

    /**
     * Signal to clients that an unspecified error occurred.
     */
    @Serializable
    data object Unknown : GoogleSignInError()
}
