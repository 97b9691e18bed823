/*
 * Handles a failed load: the error HUD shows only when contents were already on screen, and the
 * state always receives UPDATE_FAILED.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

private suspend fun RideBookingPaymentViewModel.initializeFailure(
  state: ScreenState<RideBookingPaymentScreenContents>,
) {
  if (state is ScreenState.ScreenStateWithContents) {
    showProgressHUD(ProgressHUDState.errorUnknown())
  }

  updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
}
