package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.RentalBookingOptionsSectionApiScreenSectionSerializer
import dk.talromex.backend.data.mappers.RentalBookingOptionsSectionSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RentalBookingOptions(
    private val price: Price,
    private val sections: List<Section>
) {
    /**
     * An empty companion still lets extension functions be declared on
     * RentalBookingOptions.Companion.
     */
    companion object

    @Serializable
    data class Price(
        val amount: String,
        val subtitle: String?
    )

    /**
     * Decoding and encoding of sections go through RentalBookingOptionsSectionSerializer, not the
     * default sealed-class serializer.
     */
    @Serializable(with = RentalBookingOptionsSectionSerializer::class)
    sealed class Section {

        @SerialName("api_screen_section")
        @Serializable(with = RentalBookingOptionsSectionApiScreenSectionSerializer::class)
        data class ApiScreenSection(
            val apiScreenSection: dk.talromex.backend.model.domain.sections.Section
        ) : Section()

        @SerialName("legacy")
        @Serializable
        data class LegacySection(
            val elements: List<Element>,
            val identifier: String
        ) : Section() {
            @Serializable
            sealed interface Element {
                @SerialName("explanation")
                @Serializable
                data class Explanation(
                    override val identifier: String,
                    val text: String
                ) : Element

                /**
                 * Every element type must supply an identifier.
                 */
                val identifier: String
            }
        }
    }
}
