/*
 * Copies the contents with the new name and marks user input in progress.
 */
package dk.talromex.screens.rental.booking

fun RentalBookingOptionsExtraDriverScreenContents.withExtraDriverName(
  extraDriverName: String
) = copy(extraDriverName = extraDriverName, userInputInProgress = true)
