package dk.talromex.utils.auth

import dk.talromex.backend.model.domain.users.NewsletterConsentModalType

/**
 * A successful Google sign-in: logged in, or a new user whose registration still lacks the country
 * or also the name.
 */
sealed class GoogleSignInResult {
    data class Success(
        val newsletterConsentModalType: NewsletterConsentModalType?,
    ) : GoogleSignInResult()

    data class MissingCountry(
        val email: String,
        val lastName: String,
        val firstName: String,
        val token: String,
    ) : GoogleSignInResult()

    data class MissingInformation(
        val lastName: String?,
        val firstName: String?,
        val token: String,
    ) : GoogleSignInResult()
}
