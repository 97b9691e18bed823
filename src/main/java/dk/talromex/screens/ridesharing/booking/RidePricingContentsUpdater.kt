/*
 * Publishes newly built pricing contents to the view model as an Updated screen state.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvp.ridesharing.booking.RideBookingPaymentScreenContents

internal class RidePricingContentsUpdater(private val model: RideBookingPaymentViewModel) {

  suspend operator fun invoke(newContents: RideBookingPaymentScreenContents) {
    model.updateState(ScreenState.ScreenStateWithContents.Updated(newContents))
  }
}
