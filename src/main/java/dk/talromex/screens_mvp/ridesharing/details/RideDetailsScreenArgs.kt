/*
 * Inputs the ride details screen is opened with: the ride id, an optional matched pickup and
 * dropoff, and a fraud dialog flag.
 */
package dk.talromex.screens_mvp.ridesharing.details

import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.screens.ScreenArgs

data class RideDetailsScreenArgs(
    val rideId: Long,
    val matchedPickup: MatchedPickup?,
    val matchedDropoff: MatchedDropoff?,
    val showFraudDialog: Boolean,
) : ScreenArgs
