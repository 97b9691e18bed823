/*
 * Carries every field of RideDraftUIContentsForDuplicateRideDetails plus booked seats, booking
 * flags, comfort, detour preference and ride preferences, as one immutable value holding no logic.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.rides.Leg
import dk.talromex.backend.model.domain.rides.RidePreferences

/**
 * Nothing here checks seat numbers against one another or the lists for emptiness, so callers must
 * supply consistent values; legs alone accepts null.
 */
data class RideDraftUIContentsForEditRide(
    val bookedSeats: Int,
    val comfort: Boolean,
    val dateTimes: List<BackendDateTime>,
    val detourPreference: DetourPreference,
    val flexBooking: Boolean,
    val geocodedWaypoints: List<GeocodedWaypoint>,
    val instantBooking: Boolean,
    val legs: List<Leg>?,
    val luggage: Luggage,
    val notes: String,
    val preferences: RidePreferences,
    val seatsCount: Int,
    val seatsMax: Int,
    val useWaypointsAsPickup: Boolean,
)
