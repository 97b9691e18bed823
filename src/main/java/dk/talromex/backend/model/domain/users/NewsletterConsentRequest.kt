/*
 * Defines the JSON request body for newsletter consent: a required consent flag, two optional
 * acknowledgement flags and an optional source, with snake_case JSON names mapped onto Kotlin
 * properties.
 */
package dk.talromex.backend.model.domain.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NewsletterConsentRequest(
    val consent: Boolean,
    @SerialName("read_about_partners")
    val readAboutPartners: Boolean?,
    @SerialName("read_about_privacy_policy")
    val readAboutPrivacyPolicy: Boolean?,
    val source: Source?,
) {
    /**
     * Each constant is read and written under its SerialName string, so the JSON value must match
     * that string exactly, e.g. "unsubbed_user_modal" maps to UNSUBSCRIBED_USER_MODAL.
     */
    @Serializable
    enum class Source {
        @SerialName("existing_user_modal") EXISTING_USER_MODAL,
        @SerialName("existing_user_modal_v2") EXISTING_USER_MODAL_V2,
        @SerialName("post_signup_modal") POST_SIGNUP_MODAL,
        @SerialName("unsubbed_user_modal") UNSUBSCRIBED_USER_MODAL,
        @SerialName("unsubbed_user_modal_v2") UNSUBSCRIBED_USER_MODAL_V2
    }
}
