/*
 * Holds what the edit booking-settings screen renders: the settings as loaded, the update being
 * built from them, and an optional bottom sheet whose variants Jackson serializes with a type tag.
 */
package dk.talromex.screens.rental_ad.edit

import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.fasterxml.jackson.annotation.JsonTypeName
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditBookingSettings
import dk.talromex.components.domain.model.Paragraph
import dk.talromex.screens.ScreenContents

data class RentalAdEditBookingSettingsScreenContents(
    val bottomSheetContent: BottomSheetContent?,
    val rentalAdEditBookingSettings: RentalAdEditBookingSettings,
    val updateRentalAdEditBookingSettings: UpdateRentalAdEditBookingSettings,
) : ScreenContents {

    @JsonTypeInfo(
        use = JsonTypeInfo.Id.NAME,
        include = JsonTypeInfo.As.PROPERTY,
        property = "type",
    )
    sealed interface BottomSheetContent {

        /**
         * Keeps the options-list control with its item key, plus both the selected key and the
         * selected Option.
         */
        @JsonTypeName("option_list_selection")
        data class OptionsListItemSelection(
            val bottomSheetTitle: String,
            val control: RentalAdEditBookingSettings.Section.Item.Control.OptionsList,
            val itemKey: String,
            val selectedKey: String,
            val selectedOption: RentalAdEditBookingSettings.Section.Item.Control.OptionsList.Option,
        ) : BottomSheetContent

        @JsonTypeName("paragraph_items")
        data class ParagraphItems(
            val bottomSheetTitle: String,
            val paragraphs: List<Paragraph>,
        ) : BottomSheetContent
    }
}
