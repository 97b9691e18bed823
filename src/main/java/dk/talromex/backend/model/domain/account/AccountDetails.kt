/*
 * Models the account payload decoded with kotlinx.serialization: environment settings, help
 * entries and the user profile. Snake_case JSON keys map to camelCase properties through
 * @SerialName. URL fields and destinations are read through the custom serializers. The nested
 * types only hold values and have no behavior.
 */
package dk.talromex.backend.model.domain.account

import dk.talromex.backend.data.mappers.DestinationSerializer
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.destinations.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
public data class AccountDetails(
    val environment: Environment,
    val help: List<Help>,
    val user: User,
) {

    /**
     * The chatbot URL is the only property with a default, so under default Json settings it is
     * the only key that may be missing; leasingDestination may be null but its key is still
     * expected.
     */
    @Serializable
    public data class Environment(
        @SerialName("leasing_destination")
        @Serializable(with = DestinationSerializer::class)
        val leasingDestination: Destination?,
        @SerialName("load_user_consent")
        val loadUserConsent: Boolean,
        @SerialName("privacy_policy_url")
        @Serializable(with = UrlSerializer::class)
        val privacyPolicyUrl: Url,
        @SerialName("terms_url")
        @Serializable(with = UrlSerializer::class)
        val termsUrl: Url,
        @SerialName("acknowledgements_url")
        @Serializable(with = UrlSerializer::class)
        val acknowledgementsUrl: Url,
        @SerialName("support_phone")
        val supportPhone: String,
        @SerialName("support_url")
        @Serializable(with = UrlSerializer::class)
        val supportUrl: Url,
        // Optional: the help sheet offers the chatbot only when it is given.
        @SerialName("chatbot_url")
        @Serializable(with = UrlSerializer::class)
        val chatbotUrl: Url? = null,
    )

    /**
     * The action is decoded by its type's own serializer because no custom serializer is given.
     */
    @Serializable
    public data class Help(
        val action: Action,
        val title: String,
    )

    /**
     * The approval notice, keyless offer and picture URL are nullable without defaults, so a
     * missing key fails decoding under default settings.
     */
    @Serializable
    public data class User(
        @SerialName("approval_notice")
        val approvalNotice: ApprovalNotice?,
        @SerialName("full_name")
        val fullName: String,
        @SerialName("get_keyless")
        val getKeyless: GetKeyless?,
        val id: Long,
        @SerialName("invite_friend_promotion_text")
        val inviteFriendPromotionText: String,
        @SerialName("picture_url")
        @Serializable(with = UrlSerializer::class)
        val pictureUrl: Url?,
        val rating: Int,
        @SerialName("show_ridesharing")
        val showRidesharing: Boolean,
    ) {

        @Serializable
        public data class ApprovalNotice(
            val subtitle: String,
            val title: String,
        )

        // Here the destination is required, unlike the environment's leasing destination.
        @Serializable
        public data class GetKeyless(
            @Serializable(with = DestinationSerializer::class)
            val destination: Destination,
            @Serializable(with = UrlSerializer::class)
            val icon: Url,
            val subtitle: String,
            val title: String,
        )
    }
}
