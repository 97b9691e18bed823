/*
 * Screen arguments implementing ScreenArgs that carry a single ride id.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.screens.ScreenArgs

data class DuplicateRideDetailsScreenArgs(val rideId: Long) : ScreenArgs
