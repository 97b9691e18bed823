/*
 * Predicate over screen contents that is true when the captured origin waypoint, possibly null, is
 * not equal to the query's current origin.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.location.GeocodedWaypoint

internal class SearchRidesharingTabViewModelOnWhereFromChangedClosure1x1(
    private val originWaypoint: GeocodedWaypoint?
) : suspend (SearchRidesharingTabScreenContents) -> Boolean {
    override suspend operator fun invoke(contents: SearchRidesharingTabScreenContents): Boolean =
        originWaypoint != contents.rideSearchQuery.originWaypoint
}
