/*
 * Publishes freshly loaded contents as an Updated state, replacing whatever the screen held.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

private suspend fun RideBookingPaymentViewModel.initializeContents(
  contents: RideBookingPaymentScreenContents,
) {
  updateState(ScreenState.ScreenStateWithContents.Updated(contents))
}
