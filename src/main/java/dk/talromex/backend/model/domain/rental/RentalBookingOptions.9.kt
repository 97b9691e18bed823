package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.RentalBookingOptionsSectionSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalBookingOptions(
    val sections: List<Section>
) {
    @Serializable(with = RentalBookingOptionsSectionSerializer::class)
    sealed class Section {

        @Serializable
        @SerialName("legacy")
        data class LegacySection(
            val elements: List<Element>
        ) : Section() {
            @Serializable
            sealed interface Element {

                @Serializable
                @SerialName("option")
                data class Option(
                    val control: Control
                ) : Element {

                    @Serializable
                    sealed interface Control {

                        @Serializable
                        @SerialName("radio")
                        data class Radio(
                            val action: Action?,
                            @SerialName("on_selected_action")
                            val onSelectedAction: Action?,
                            val selected: Boolean,
                            @SerialName("server_value")
                            val serverValue: String
                        ) : Control

                        @Serializable
                        @SerialName("text")
                        data class Text(
                            val placeholder: String,
                            val text: String
                        ) : Control


                        /**
                         * This does not implement Control, so it can never be decoded as a
                         * control.
                         */
                        @Serializable
                        data class ListValue(
                            val key: String,
                            val subtitle: String?,
                            val text: String
                        )
                    }
                }
            }
        }
    }
}
