/*
 * Shows an unknown-error HUD for a cash booking, then republishes the given contents unchanged as
 * an Updated state.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

private suspend fun RideBookingPaymentViewModel.bookRideWithCashUpdate(
  contents: ScreenState.ScreenStateWithContents<RideBookingPaymentScreenContents>,
) {
  showProgressHUD(ProgressHUDState.errorUnknown())

  updateState(ScreenState.ScreenStateWithContents.Updated(contents.contents))
}
