package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.RentalBookingOptionsSectionSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalBookingOptions(
  val sections: List<Section>,
) {
  /**
   * Sections go through RentalBookingOptionsSectionSerializer, not the generated sealed-class
   * serializer.
   */
  @Serializable(with = RentalBookingOptionsSectionSerializer::class)
  sealed class Section {
    @SerialName("legacy")
    @Serializable
    data class LegacySection(
      val elements: List<Element>,
    ) : Section() {

      @Serializable
      sealed interface Element {
        @SerialName("option")
        @Serializable
        data class Option(
          val atoms: List<Atom>,
          val control: Control,
          val identifier: String,
          @SerialName("server_key") val serverKey: String,
        ) : Element {

          /**
           * Each subclass's SerialName is the discriminator value used when decoding a Control
           * polymorphically.
           */
          @Serializable
          sealed interface Control {
            @SerialName("checkbox")
            @Serializable
            data class Checkbox(
                val action: Action?,
                @SerialName("on_selected_action") val onSelectedAction: Action?,
                val selected: Boolean,
            ) : Control

            /**
             * Naming this class List shadows kotlin.collections.List inside Control, so values
             * must spell out the full type; a bare List there would mean this class.
             */
            @SerialName("list")
            @Serializable
            data class List(
                @SerialName("action_title") val actionTitle: String,
                @SerialName("bottom_sheet_title") val bottomSheetTitle: String,
                @SerialName("selected_value_key") val selectedValueKey: String,
                val values: kotlin.collections.List<ListValue>,
            ) : Control
          }
        }
      }
    }
  }
}
