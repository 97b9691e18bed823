/*
 * Groups date-times, geocoded waypoints, optional legs, luggage, notes, seat numbers and a pickup
 * flag into one immutable value without behaviour.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.rides.Leg

/**
 * As a data class, equality and copy() cover every field; only legs may be null.
 */
data class RideDraftUIContentsForDuplicateRideDetails(
    val dateTimes: List<BackendDateTime>,
    val geocodedWaypoints: List<GeocodedWaypoint>,
    val legs: List<Leg>?,
    val luggage: Luggage,
    val notes: String,
    val seatsCount: Int,
    val seatsMax: Int,
    val useWaypointsAsPickup: Boolean,
)
