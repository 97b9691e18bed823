/*
 * Copies the contents with the new license number and clears the input-in-progress flag.
 */
package dk.talromex.screens.rental.booking

fun RentalBookingOptionsExtraDriverScreenContents.withLicenseNumber(
  licenseNumber: String,
) = copy(
  extraDriverLicenseNumber = licenseNumber,
  userInputInProgress = false,
)
