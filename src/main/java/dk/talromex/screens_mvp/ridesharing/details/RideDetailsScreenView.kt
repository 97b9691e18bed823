/*
 * Ride details view contract: the generic screen view plus a way to open ride sharing for given
 * details.
 */
package dk.talromex.screens_mvp.ridesharing.details

import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.screens_mvp.ScreenView

interface RideDetailsScreenView : ScreenView<RideDetailsScreenArgs, RideDetailsScreenContents> {
    fun openRideSharing(rideDetails: RideDetails)
}
