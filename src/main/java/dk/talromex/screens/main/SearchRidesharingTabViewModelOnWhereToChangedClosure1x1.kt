/*
 * Predicate over screen contents that is true when the captured destination waypoint, which may be
 * null, is not equal to the query's current destination.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.domain.location.GeocodedWaypoint

internal class SearchRidesharingTabViewModelOnWhereToChangedClosure1x1(
    private val destinationWaypoint: GeocodedWaypoint?
) : suspend (SearchRidesharingTabScreenContents) -> Boolean {
    override suspend operator fun invoke(contents: SearchRidesharingTabScreenContents): Boolean =
        destinationWaypoint != contents.rideSearchQuery.destinationWaypoint
}
