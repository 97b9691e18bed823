/*
 * Holds the ride-draft values for editing a route: departure times, geocoded waypoints with their
 * maximum count, route polyline, distance, duration and the pickup, ferry and highway flags.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

data class RideDraftUIContentsForEditRoute(
    val dateTimes: List<BackendDateTime>,
    val distance: Int,
    val duration: Int,
    val geocodedWaypoints: List<GeocodedWaypoint>,
    val maxWaypointsCount: Int,
    val routePolyline: String,
    val useWaypointsAsPickup: Boolean,
    val viaFerry: Boolean,
    val viaHighway: Boolean,
)
