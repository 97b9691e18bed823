package dk.talromex.screens.selectlocation

/**
 * Stores value as the query and marks user input as in progress.
 */
private suspend fun SelectLocationScreenContents.locationSearchQueryReset(
    value: String
) = copy(
    locationSearchQuery = value,
    userInputInProgress = true
)
