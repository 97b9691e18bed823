package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.RentalBookingOptionsSectionSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RentalBookingOptions(
    val identifier: String,
) {
    /**
     * Sections decode through the custom serializer rather than the generated sealed-class one.
     */
    @Serializable(with = RentalBookingOptionsSectionSerializer::class)
    sealed class Section {
        @Serializable
        @SerialName("legacy")
        data class LegacySection(
            val elements: List<Element>,
            val identifier: String,
        ) : Section() {
            @Serializable
            sealed interface Element {
                val identifier: String

                @Serializable
                @SerialName("more_information")
                data class MoreInformation(
                    val action: String,
                    val paragraphs: List<Paragraph>,
                    override val identifier: String,
                    val title: String,
                ) : Element {
                    @Serializable
                    data class Paragraph(
                        val title: String?,
                        val body: String,
                    )
                }

                @Serializable
                @SerialName("notice")
                data class Notice(
                    val body: String?,
                    val color: Color,
                    override val identifier: String,
                    val title: String?,
                ) : Element {
                    @Serializable
                    enum class Color {
                        @SerialName("blue")
                        BLUE,

                        @SerialName("gray")
                        GRAY,

                        @SerialName("green")
                        GREEN,

                        @SerialName("red")
                        RED,

                        @SerialName("yellow")
                        YELLOW,
                    }
                }
            }
        }
    }
}
