/*
 * Holds the rental details screen state: an optional bottom sheet, the booking options, the
 * options update being built, and a flag for input in progress.
 */
package dk.talromex.screens.rental.booking

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName

import dk.talromex.backend.model.domain.rental.RentalBookingOptions
import dk.talromex.backend.model.domain.rental.UpdateRentalBookingOptions
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents

data class RentalBookingRentalDetailsScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalBookingOptions: RentalBookingOptions,
    val updateRentalBookingOptions: UpdateRentalBookingOptions,
    val userInputInProgress: Boolean,
) : ScreenContents {

    /**
     * Jackson writes the subtype's JsonTypeName into a "type" property and picks the subclass from
     * that property when reading.
     */
    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
    )
    /**
     * Sealed, so every bottom sheet kind is declared within this module and package, and a when
     * over it can be exhaustive.
     */
    sealed interface BottomSheetContent {

        @JsonTypeName("more_information")
        data class MoreInformation(
            val title: String,
            val paragraphs: List<Paragraph>,
        ) : BottomSheetContent

        @JsonTypeName("option_element_list_value_selection")
        data class OptionElementListValueSelection(
            val bottomSheetTitle: String,
            val listValues: List<RentalBookingOptions.Section.LegacySection.Element.Option.Control.ListValue>,
            val selectedValueKey: String?,
            val serverKey: String,
        ) : BottomSheetContent
    }
}
