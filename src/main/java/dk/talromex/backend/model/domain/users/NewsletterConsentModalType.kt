/*
 * Lists which newsletter consent modal to show; the SerialName strings, not the constant names,
 * are what serialize.
 */
package dk.talromex.backend.model.domain.users

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class NewsletterConsentModalType {
    @SerialName("existing_user_modal")
    EXISTING_USER_MODAL,

    @SerialName("existing_user_modal_v2")
    EXISTING_USER_MODAL_V2,

    /**
     * Wire names use unsubbed while constants spell UNSUBSCRIBED.
     */
    @SerialName("unsubbed_user_modal")
    UNSUBSCRIBED_USER_MODAL,

    @SerialName("unsubbed_user_modal_v2")
    UNSUBSCRIBED_USER_MODAL_V2,
}
