/*
 * What the ride details screen shows: the loaded ride details and the optional pickup taken from
 * its args.
 */
package dk.talromex.screens_mvp.ridesharing.details

import dk.talromex.backend.model.domain.rides.MatchedPickup
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.screens.ScreenContents

data class RideDetailsScreenContents(
    val rideDetails: RideDetails,
    val matchedPickup: MatchedPickup?,
) : ScreenContents
