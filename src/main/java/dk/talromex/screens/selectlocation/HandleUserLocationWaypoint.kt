/*
 * Handles a resolved user-location waypoint by first clearing the pending-fetch flag and then
 * continuing the selection flow with that waypoint and no anchor.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint

internal suspend fun SelectLocationViewModel.handleUserLocationWaypoint(waypoint: GeocodedWaypoint) {
    updateExistingContentsIfNeeded(
        updateNeededChecker = { fetchingCurrentUserCoordinates(it) },
        newContentsProducer = { resetContents(it) },
    )
    continueLocationSelectionFlow(geocodedWaypointSearched = waypoint, period = null)
}
