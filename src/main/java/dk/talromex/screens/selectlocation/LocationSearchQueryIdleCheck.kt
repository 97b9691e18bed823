/*
 * Holds when value differs from the stored query or no user input is in progress.
 */
package dk.talromex.screens.selectlocation

private suspend fun SelectLocationScreenContents.locationSearchQueryIdleCheck(value: String) =
    value != locationSearchQuery || !userInputInProgress
