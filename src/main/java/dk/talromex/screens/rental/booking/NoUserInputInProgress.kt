/*
 * Passes only when contents are not yet flagged as user input in progress.
 */
package dk.talromex.screens.rental.booking

suspend fun noUserInputInProgress(contents: RentalBookingRentalDetailsScreenContents): Boolean = !contents.userInputInProgress
