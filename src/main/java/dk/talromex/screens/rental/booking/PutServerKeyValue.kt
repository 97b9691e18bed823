/*
 * Produces new screen contents with one server key set to a freshly entered value.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.toMutableApiScreenServerKeyValues

suspend fun putServerKeyValue(contents: RentalBookingRentalDetailsScreenContents, serverKey: String, value: String): RentalBookingRentalDetailsScreenContents {
    // Clearing userInputInProgress here lets noUserInputInProgress pass again for the next edit.
    return contents.copy(
        updateRentalBookingOptions = contents.updateRentalBookingOptions.copy(
            serverKeyValues = contents.updateRentalBookingOptions.serverKeyValues.toMutableApiScreenServerKeyValues().apply {
                // Replaces any existing entry under the same key.
                this[serverKey] = ApiScreenServerValue.newValue(value)
            }
        ),
        userInputInProgress = false
    )
}
