/*
 * Holds the ride-draft values for offering a ride: the same fields as
 * RideDraftUIContentsForEditRoute plus detourPreference and flexBooking.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * As a data class, its instances compare by value, and a changed value means a new instance made
 * with copy().
 */
data class RideDraftUIContentsForOfferRide(
    val dateTimes: List<BackendDateTime>,
    val detourPreference: DetourPreference,
    val distance: Int,
    val duration: Int,
    val flexBooking: Boolean,
    val geocodedWaypoints: List<GeocodedWaypoint>,
    val maxWaypointsCount: Int,
    val routePolyline: String,
    val useWaypointsAsPickup: Boolean,
    val viaFerry: Boolean,
    val viaHighway: Boolean,
)
