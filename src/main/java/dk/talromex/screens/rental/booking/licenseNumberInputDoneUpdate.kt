/*
 * Builds an update that copies the contents with the settled license number and clears the
 * in-progress flag, used by the debounced handler.
 */
package dk.talromex.screens.rental.booking

internal fun licenseNumberInputDoneUpdate(value: String): suspend (RentalBookingRentalDetailsExtraDriverScreenContents) -> RentalBookingRentalDetailsExtraDriverScreenContents = { contents: RentalBookingRentalDetailsExtraDriverScreenContents ->
        contents.copy(
            extraDriverLicenseNumber = value,
            userInputInProgress = false,
        )
}
