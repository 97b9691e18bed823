/*
 * Suspend transform that returns contents whose bottomSheetContent holds list-selection state,
 * built from a title, the list values, the current key and the server key.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.rental.RentalBookingOptions

internal class RentalBookingRentalDetailsViewModelOnOptionElementListValueSelectionClickedClosure1x2(
    private val bottomSheetTitle: String,
    private val listValues: List<RentalBookingOptions.Section.LegacySection.Element.Option.Control.ListValue>,
    private val selectedValueKey: String?,
    private val serverKey: String
) : suspend (RentalBookingRentalDetailsScreenContents) -> RentalBookingRentalDetailsScreenContents {

    override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents): RentalBookingRentalDetailsScreenContents {
        // Arguments are positional, so their order must match the selection constructor: title,
        // values, current key, then server key. The current key may be null.
        return contents.copy(
            bottomSheetContent = RentalBookingRentalDetailsScreenContents.BottomSheetContent.OptionElementListValueSelection(
                bottomSheetTitle,
                listValues,
                selectedValueKey,
                serverKey
            )
        )
    }
}
