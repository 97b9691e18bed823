/*
 * Wraps finished contents in an Updated screen state and hands it to the model as its new state.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

/** Publishes contents as an Updated state. */
suspend fun publishContents(model: RideBookingPaymentViewModel, contents: RideBookingPaymentScreenContents) {
    val newState = ScreenState.ScreenStateWithContents.Updated(contents)
    model.updateState(newState)
}
