/*
 * Holds the values the ride booking payment screen opens with; the payment and pricing fetches
 * read their ride, stops, seats and price from here.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.screens.ScreenArgs

/**
 * Nullable pickup and dropoff go unchanged into the payment request, while seatPrice becomes the
 * suggested price when pricing is requested.
 */
data class RideBookingPaymentScreenArgs(
    val rideId: Long,
    val matchedPickup: MatchedPickup?,
    val matchedDropoff: MatchedDropoff?,
    val seats: Int,
    val seatPrice: Float,
    val message: String
) : ScreenArgs
