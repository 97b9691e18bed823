/*
 * Builds an update that copies the contents with the new license number and input marked in
 * progress, which the typing handler passes on.
 */
package dk.talromex.screens.rental.booking

internal fun licenseNumberInProgressUpdate(value: String): suspend (RentalBookingRentalDetailsExtraDriverScreenContents) -> RentalBookingRentalDetailsExtraDriverScreenContents = { contents: RentalBookingRentalDetailsExtraDriverScreenContents ->
    contents.copy(
        extraDriverLicenseNumber = value,
        userInputInProgress = true,
    )
}
