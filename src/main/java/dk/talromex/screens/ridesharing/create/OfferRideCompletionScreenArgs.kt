/*
 * Carries the completed ride-creation result into the completion screen as its arguments.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.domain.rides.RidesCreateComplete
import dk.talromex.screens.ScreenArgs

data class OfferRideCompletionScreenArgs(
    val ridesCreateComplete: RidesCreateComplete
) : ScreenArgs
