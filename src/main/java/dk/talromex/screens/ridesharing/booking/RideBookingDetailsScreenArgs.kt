/*
 * Carries the ride to book and its optional matched pickup and dropoff into the booking details
 * screen, with both overrides keeping the inherited ScreenArgs behaviour.
 */
package dk.talromex.screens.ridesharing.booking

import com.fasterxml.jackson.annotation.JsonIgnore
import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.screens.ScreenArgs

/**
 * @param rideId id of the ride the user will book
 * @param matchedPickup Matched pickup or null if omitted
 * @param matchedDropoff Matched dropoff or null if omitted
 */
data class RideBookingDetailsScreenArgs(
    val rideId: Long,
    val matchedPickup: MatchedPickup?,
    val matchedDropoff: MatchedDropoff?
) : ScreenArgs {

    // Kept out of the serialized args
    @get:JsonIgnore
    override val rootScreenRelaunch: Boolean
        get() = super.rootScreenRelaunch

    @JsonIgnore
    override fun isSameScreenThan(args: ScreenArgs): Boolean = super.isSameScreenThan(args)
}
