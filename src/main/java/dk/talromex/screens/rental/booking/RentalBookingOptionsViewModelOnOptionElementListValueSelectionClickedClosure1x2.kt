/*
 * Opens the list value picker by setting the bottom sheet content to a selection sheet built from
 * the title, values, current key and server key captured at construction; no other field of the
 * contents is changed.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptions

/**
 * All four values pass unchanged into the sheet's fields of the same names.
 */
internal class RentalBookingOptionsViewModelOnOptionElementListValueSelectionClickedClosure1x2(
    private val bottomSheetTitle: String,
    private val listValues: List<RentalBookingOptions.Section.LegacySection.Element.Option.Control.ListValue>,
    private val selectedValueKey: String,
    private val serverKey: String
) : suspend (RentalBookingOptionsScreenContents) -> RentalBookingOptionsScreenContents {
    override suspend fun invoke(
        contents: RentalBookingOptionsScreenContents
    ): RentalBookingOptionsScreenContents {
        // Show bottom sheet for selecting list value
        return contents.copy(
            bottomSheetContent = RentalBookingOptionsScreenContents.BottomSheetContent.OptionElementListValueSelection(
                bottomSheetTitle = bottomSheetTitle,
                listValues = listValues,
                selectedValueKey = selectedValueKey,
                serverKey = serverKey
            )
        )
    }
}
