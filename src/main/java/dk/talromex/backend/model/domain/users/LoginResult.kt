/*
 * Models a login outcome as a sealed, serializable choice: either an authenticated session or a
 * pending second-factor step.
 */
package dk.talromex.backend.model.domain.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed interface LoginResult {

    /**
     * The SerialName values are the polymorphic type names and field keys, so renaming Kotlin
     * properties leaves the wire format unchanged.
     */
    @Serializable
    @SerialName("authenticated")
    data class Authenticated(
        @SerialName("token")
        val accessToken: String,
        @SerialName("user")
        val loginUser: LoginUser,
        @SerialName("newsletter_consent_modal_type")
        val newsletterConsentModalType: NewsletterConsentModalType?,
    ) : LoginResult

    @Serializable
    @SerialName("needs_2fa")
    data class Needs2FA(
        @SerialName("token_2fa")
        val token2FA: String,
    ) : LoginResult
}
