/*
 * True when the name differs or no user input is in progress.
 */
package dk.talromex.screens.rental.booking

fun RentalBookingOptionsExtraDriverScreenContents.isExtraDriverNameChanged(
  extraDriverName: String
) = extraDriverName != this.extraDriverName || !userInputInProgress
