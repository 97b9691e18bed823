/*
 * Carries the arguments for the booking details screen: a ride id plus a matched pickup and
 * dropoff, either of which may be null.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.screens.ScreenArgs

data class RideBookingDetailsScreenArgs(
    val rideId: Long,
    val matchedPickup: MatchedPickup?,
    val matchedDropoff: MatchedDropoff?
) : ScreenArgs
