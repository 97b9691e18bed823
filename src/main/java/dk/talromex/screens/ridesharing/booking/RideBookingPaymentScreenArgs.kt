/*
 * Carries the values the ride booking payment screen is opened with, as ScreenArgs; the matched
 * pickup and dropoff may be absent.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.screens.ScreenArgs

data class RideBookingPaymentScreenArgs(
    val rideId: Long,
    val matchedPickup: MatchedPickup?,
    val matchedDropoff: MatchedDropoff?,
    val seats: Int,
    val seatPrice: Float,
    val message: String,
) : ScreenArgs
