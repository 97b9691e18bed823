/*
 * Publishes the given payment screen contents to the view model as an Updated screen state,
 * without changing them.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

internal class PaymentCardsContentsUpdater(private val model: RideBookingPaymentViewModel) {

  suspend operator fun invoke(contents: RideBookingPaymentScreenContents) {
    model.updateState(ScreenState.ScreenStateWithContents.Updated(contents))
  }
}
