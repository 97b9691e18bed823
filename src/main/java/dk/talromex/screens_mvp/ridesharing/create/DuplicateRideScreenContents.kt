/*
 * Rides loaded so far, whether more can be loaded, and the next page index to request.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.rides.DuplicableRide
import dk.talromex.screens.ScreenContents

data class DuplicateRideScreenContents(
    val duplicableRides: List<DuplicableRide>,
    val loadMoreEnabled: Boolean,
    val page: Int,
) : ScreenContents
