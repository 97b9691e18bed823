/*
 * Models a user's rental search payload for kotlinx.serialization: an optional list of cards, a
 * destination decoded through DestinationSerializer, and a subscriber flag. Each card carries a
 * color, an illustration URL, texts and an optional action, where the action's JSON shape is
 * chosen by a discriminator field.
 */
package dk.talromex.backend.model.domain.users

import dk.talromex.backend.data.mappers.DestinationSerializer
import dk.talromex.backend.model.domain.destinations.Destination
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class UserSearchRental(
    val cards: List<Card>?,
    @SerialName("location_search_destination")
    @Serializable(with = DestinationSerializer::class) val locationSearchDestination: Destination,
    @SerialName("is_subscriber")
    val isSubscriber: Boolean,
) {
    @Serializable
    data class Card(
        val action: Action?,
        val color: Color,
        @Serializable(with = UrlSerializer::class) val illustration: Url,
        val subtitle: String?,
        val title: String,
    ) {
        /**
         * Each constant reads and writes as its lowercase JSON name; with default Json settings, a
         * name not listed here fails decoding.
         */
        @Serializable
        enum class Color {
            @SerialName("blue") BLUE,
            @SerialName("gray") GRAY,
            @SerialName("green") GREEN,
            @SerialName("red") RED,
            @SerialName("yellow") YELLOW,
        }

        /**
         * The "action_type" field picks the subtype, so {"action_type":"link"} decodes to Link and
         * "copy" to Copy.
         */
        @Serializable
        @JsonClassDiscriminator("action_type")
        sealed interface Action {
            /**
             * Both variants declare cta, so callers can show the button label without checking the
             * subtype.
             */
            val cta: String
            @Serializable
            @SerialName("link")
            data class Link(
                override val cta: String,
                @Serializable(with = UrlSerializer::class) val url: Url,
            ) : Action

            @Serializable
            @SerialName("copy")
            data class Copy(
                override val cta: String,
                val text: String,
            ) : Action
        }
    }
}
