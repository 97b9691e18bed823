/*
 * Builds a check that passes when the license number differs or input is still in progress.
 */
package dk.talromex.screens.rental.booking

internal fun licenseNumberChangedOrInProgress(value: String): suspend (RentalBookingRentalDetailsExtraDriverScreenContents) -> Boolean = { contents: RentalBookingRentalDetailsExtraDriverScreenContents ->
        value != contents.extraDriverLicenseNumber || contents.userInputInProgress
}
