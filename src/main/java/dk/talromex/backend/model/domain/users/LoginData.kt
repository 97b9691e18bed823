/*
 * Login response read by Jackson: the access token under the key token, the user's id and country,
 * and an optional newsletter consent modal type. Field and getter annotations give the same JSON
 * keys for reading and writing.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.Country

data class LoginData(
    @JsonProperty("token")
    @get:JsonProperty("token")
    val accessToken: String,
    @JsonProperty("user")
    @get:JsonProperty("user")
    val loginUser: LoginUser,
    @JsonProperty("newsletter_consent_modal_type")
    @get:JsonProperty("newsletter_consent_modal_type")
    val newsletterConsentModalType: NewsletterConsentModalType?
) {
    data class LoginUser(
        @JsonProperty("country")
        @get:JsonProperty("country")
        val country: Country,
        @JsonProperty("id")
        @get:JsonProperty("id")
        val id: Long,
    )

    /**
     * Each constant maps to a lower-case wire name, and the two UNSUBSCRIBED constants use names
     * starting with unsubbed.
     */
    enum class NewsletterConsentModalType {
        @JsonProperty("existing_user_modal")
        EXISTING_USER_MODAL,

        @JsonProperty("existing_user_modal_v2")
        EXISTING_USER_MODAL_V2,

        @JsonProperty("unsubbed_user_modal")
        UNSUBSCRIBED_USER_MODAL,

        @JsonProperty("unsubbed_user_modal_v2")
        UNSUBSCRIBED_USER_MODAL_V2,
    }
}
