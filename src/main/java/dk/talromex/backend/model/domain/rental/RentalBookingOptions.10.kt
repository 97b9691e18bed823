package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.RentalBookingOptionsSectionSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import io.ktor.http.Url
import dk.talromex.backend.data.mappers.UrlSerializer

@Serializable
data class RentalBookingOptions(
    @SerialName("top") val top: Top,
) {

    // Sections are (de)serialized by a custom serializer that picks the concrete section type.
    @Serializable(with = RentalBookingOptionsSectionSerializer::class)
    sealed class Section {
        @Serializable
        @SerialName("legacy")
        data class LegacySection(
            @SerialName("identifier") val identifier: String,
        ) : Section() {
            @Serializable
            sealed interface Element {
                val identifier: String

                /**
                 * "title" is the type name kotlinx uses to pick this Element subtype.
                 */
                @Serializable
                @SerialName("title")
                data class Title(@SerialName("identifier") override val identifier: String, @SerialName("text") val text: String) : Element
            }
        }
    }

    /**
     * The JSON key for pictureUrl is "picture", and it may be null. Subtitle and title have no
     * SerialName, so renaming either property changes its JSON key.
     */
    @Serializable
    data class Top(
        @SerialName("picture") @Serializable(UrlSerializer::class) val pictureUrl: Url?,
        val subtitle: String,
        val title: String,
    )
}
