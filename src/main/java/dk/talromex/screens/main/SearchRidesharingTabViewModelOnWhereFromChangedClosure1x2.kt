/*
 * Returns screen contents whose ride search query carries the captured origin waypoint, null
 * included; the nested copy calls name only the origin field.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.location.GeocodedWaypoint

internal class SearchRidesharingTabViewModelOnWhereFromChangedClosure1x2(
    private val originWaypoint: GeocodedWaypoint?
) : suspend (SearchRidesharingTabScreenContents) -> SearchRidesharingTabScreenContents {
    override suspend operator fun invoke(contents: SearchRidesharingTabScreenContents): SearchRidesharingTabScreenContents =
        contents.copy(rideSearchQuery = contents.rideSearchQuery.copy(originWaypoint = originWaypoint))
}
