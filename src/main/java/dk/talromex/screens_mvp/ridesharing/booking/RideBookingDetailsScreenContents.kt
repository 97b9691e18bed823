/*
 * Immutable snapshot of what the booking details screen shows; as a data class it gets value
 * equality and copy().
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideBookingRouteData
import dk.talromex.backend.model.legacy.RidePricing

/**
 * Pickup and dropoff matches may be null; the two flags mark text editing and a pricing refresh
 * underway.
 */
data class RideBookingDetailsScreenContents(
    val matchedPickup: MatchedPickup?,
    val matchedDropoff: MatchedDropoff?,
    val message: String,
    val rideBookingRouteData: RideBookingRouteData,
    val ridePricing: RidePricing,
    val seatsCount: Int,
    val textInputEditionInProgress: Boolean,
    val updatingRidePricing: Boolean,
)
