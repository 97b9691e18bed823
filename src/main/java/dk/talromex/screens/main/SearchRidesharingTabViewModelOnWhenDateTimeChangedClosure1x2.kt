/*
 * Holds a date-time and, when invoked on screen contents, returns contents whose ride search query
 * uses it as the minimum departure time, set through nested copy calls.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.BackendDateTime

internal class SearchRidesharingTabViewModelOnWhenDateTimeChangedClosure1x2(
    private val dateTime: BackendDateTime
) : suspend (SearchRidesharingTabScreenContents) -> SearchRidesharingTabScreenContents {
    override suspend operator fun invoke(contents: SearchRidesharingTabScreenContents): SearchRidesharingTabScreenContents =
        contents.copy(
            rideSearchQuery = contents.rideSearchQuery.copy(
                minDepartureDateTime = dateTime
            )
        )
}
