/*
 * Returns screen contents whose ride search query carries the captured destination waypoint, null
 * included; the nested copy calls name only that field of the query and contents.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.location.GeocodedWaypoint

internal class SearchRidesharingTabViewModelOnWhereToChangedClosure1x2(
    private val destinationWaypoint: GeocodedWaypoint?
) : suspend (SearchRidesharingTabScreenContents) -> SearchRidesharingTabScreenContents {
    override suspend operator fun invoke(contents: SearchRidesharingTabScreenContents): SearchRidesharingTabScreenContents =
        contents.copy(
            rideSearchQuery = contents.rideSearchQuery.copy(
                destinationWaypoint = destinationWaypoint
            )
        )
}
