/*
 * Screen arguments holding a single ride id, compared by value.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.screens.ScreenArgs

data class DuplicateRideDetailsScreenArgs(val rideId: Long): ScreenArgs
