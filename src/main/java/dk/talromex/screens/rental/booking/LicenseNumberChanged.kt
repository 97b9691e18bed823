/*
 * True when the license number differs or user input is in progress.
 */
package dk.talromex.screens.rental.booking

fun RentalBookingOptionsExtraDriverScreenContents.isLicenseNumberChanged(
  licenseNumber: String,
) = (licenseNumber != extraDriverLicenseNumber || userInputInProgress)
