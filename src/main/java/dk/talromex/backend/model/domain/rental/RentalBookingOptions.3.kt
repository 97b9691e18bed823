package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.RentalBookingOptionsSectionSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RentalBookingOptions {
    /**
     * Sections are encoded and decoded through this custom serializer rather than the
     * plugin-generated sealed-class one.
     */
    @Serializable(RentalBookingOptionsSectionSerializer::class)
    sealed class Section {

        abstract val identifier: String

        @Serializable
        @SerialName("legacy")
        data class LegacySection(
            val elements: List<Element>,
            override val identifier: String
        ): Section() {

            @Serializable
            sealed interface Element {

                val identifier: String

                @Serializable
                @SerialName("footer")
                data class Footer(
                    override val identifier: String,
                    val text: String,
                ): Element

                @Serializable
                @SerialName("missing_profile_picture")
                data class MissingProfilePicture(
                    val action: String,
                    override val identifier: String,
                    val subtitle: String,
                    val title: String,
                ): Element
            }
        }
    }
}
