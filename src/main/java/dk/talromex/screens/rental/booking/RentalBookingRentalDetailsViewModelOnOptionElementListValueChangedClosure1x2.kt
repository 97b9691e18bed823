/*
 * Suspend transform that records a chosen list value in the contents' pending booking-option
 * update and returns new contents carrying that change. It is built with the target server key and
 * the picked list entry.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.toMutableApiScreenServerKeyValues
import dk.talromex.backend.model.domain.rental.RentalBookingOptions

internal class RentalBookingRentalDetailsViewModelOnOptionElementListValueChangedClosure1x2(
    private val serverKey: String,
    private val selectedValue: RentalBookingOptions.Section.LegacySection.Element.Option.Control.ListValue
) : suspend (RentalBookingRentalDetailsScreenContents) -> RentalBookingRentalDetailsScreenContents {

    override suspend fun invoke(contents: RentalBookingRentalDetailsScreenContents): RentalBookingRentalDetailsScreenContents {
        val options = contents.updateRentalBookingOptions.serverKeyValues.toMutableApiScreenServerKeyValues()
        // Stores the entry's key, not its display text, as a new value under serverKey.
        options[serverKey] = ApiScreenServerValue.newValue(selectedValue.key)

        // Only the nested serverKeyValues differs; every other field of the contents keeps its
        // value.
        return contents.copy(
            updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
                serverKeyValues = options
            )
        )
    }
}
