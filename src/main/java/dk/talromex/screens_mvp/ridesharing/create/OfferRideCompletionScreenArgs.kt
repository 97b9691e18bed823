/*
 * Carries the ride-creation completion result, used for navigation when closing.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.domain.rides.RidesCreateComplete
import dk.talromex.screens.ScreenArgs

data class OfferRideCompletionScreenArgs(
    val ridesCreateComplete: RidesCreateComplete,
) : ScreenArgs
