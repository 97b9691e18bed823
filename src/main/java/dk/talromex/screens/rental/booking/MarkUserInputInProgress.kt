package dk.talromex.screens.rental.booking

/**
 * Sets userInputInProgress to true, marking input as started.
 */
suspend fun markUserInputInProgress(contents: RentalBookingRentalDetailsScreenContents) = contents.copy(userInputInProgress = true)
