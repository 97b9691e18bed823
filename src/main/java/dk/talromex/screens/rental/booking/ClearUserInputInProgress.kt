package dk.talromex.screens.rental.booking

/**
 * Despite the name, this sets userInputInProgress to true, marking input as started.
 */
suspend fun clearUserInputInProgress(contents: RentalBookingRentalDetailsScreenContents) = contents.copy(userInputInProgress = true)
