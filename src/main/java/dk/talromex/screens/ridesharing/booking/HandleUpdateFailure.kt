/*
 * On a failed update, shows an unknown-error HUD, publishes the current state moved by
 * UPDATE_FAILED, then asks the model to reset pricing.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

/** Handles update failure: shows an error HUD, marks the state as failed and resets pricing. */
suspend fun handleUpdateFailure(
    model: RideBookingPaymentViewModel,
    current: ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>,
) {
    model.showProgressHUD(ProgressHUDState.errorUnknown())
    val computed = current.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    model.updateState(computed)
    // Runs only after the failed state has been published.
    model.resetPricing()
}
