package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.RentalBookingOptionsSectionSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalBookingOptions(
    val sections: List<Section>,
) {

    /**
     * Sections are decoded by RentalBookingOptionsSectionSerializer, not the generated polymorphic
     * serializer, so check it before adding a subclass or changing the "legacy" name.
     */
    @Serializable(with = RentalBookingOptionsSectionSerializer::class)
    sealed class Section {

        // A legacy section holds option elements, each built from atoms (label, spacer and tag)
        // and a control.
        @Serializable
        @SerialName("legacy")
        data class LegacySection(
            val elements: List<Element>,
        ) : Section() {

            @Serializable
            sealed interface Element {

                @Serializable
                @SerialName("option")
                data class Option(
                    val atoms: List<Atom>,
                    val control: Control,
                ) : Element {

                    /**
                     * A discriminator with no matching subtype here fails the whole decode, so
                     * each new atom kind needs a subtype.
                     */
                    @Serializable
                    sealed interface Atom {

                        @Serializable
                        @SerialName("label")
                        data class Label(
                            val style: Style,
                            val text: String,
                        ) : Atom {

                            @Serializable
                            enum class Style {
                                @SerialName("body")
                                BODY,

                                @SerialName("medium_title")
                                MEDIUM_TITLE,

                                @SerialName("regular_title")
                                REGULAR_TITLE,

                                @SerialName("subtitle")
                                SUBTITLE,
                            }
                        }

                        @Serializable
                        @SerialName("spacer")
                        data class Spacer(
                            val size: Size,
                        ) : Atom {

                            @Serializable
                            enum class Size {
                                @SerialName("p1")
                                P1,

                                @SerialName("p2")
                                P2,

                                @SerialName("p3")
                                P3,

                                @SerialName("p4")
                                P4,

                                @SerialName("p5")
                                P5,
                            }
                        }

                        @Serializable
                        @SerialName("tag")
                        data class Tag(
                            val style: Style,
                            val text: String,
                        ) : Atom {

                            /**
                             * Only "blue" is accepted, so any other tag style in the payload fails
                             * decoding.
                             */
                            @Serializable
                            enum class Style {
                                @SerialName("blue")
                                BLUE,
                            }
                        }
                    }

                    @Serializable
                    sealed interface Control
                }
            }
        }
    }
}
