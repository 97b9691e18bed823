/*
 * Handles a failed pricing update: it shows an unknown-error progress HUD, moves the given state
 * through the UPDATE_FAILED event, then resets pricing on the view model.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

internal class RidePricingStateUpdater(private val model: RideBookingPaymentViewModel) {

  suspend operator fun invoke(
    state: ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>
  ) {
    model.showProgressHUD(ProgressHUDState.errorUnknown())
    model.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    model.resetPricing()
  }
}
