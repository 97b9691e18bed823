/*
 * Reports a failed payment card update with an unknown-error HUD and a state moved by
 * UPDATE_FAILED, without the pricing reset that the general failure handler performs.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

/** Handles failure when updating payment cards: shows an error HUD and marks the state as failed. */
suspend fun handleUpdatePaymentCardsFailure(
    model: RideBookingPaymentViewModel,
    current: ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>,
) {
    model.showProgressHUD(ProgressHUDState.errorUnknown())
    val computed = current.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    model.updateState(computed)
}
