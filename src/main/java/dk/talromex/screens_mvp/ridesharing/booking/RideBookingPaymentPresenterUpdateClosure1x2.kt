/*
 * Handles a failed update by moving the presenter's state through the UPDATE_FAILED event, then
 * showing the unknown-error message, then resetting pricing.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RideBookingPaymentPresenterUpdateClosure1x2(
  private val presenter: RideBookingPaymentPresenter,
) : suspend (BackendClientError<Unit>) -> Unit {

  override suspend fun invoke(e: BackendClientError<Unit>) {
    presenter.state = presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)

    presenter.showMessageErrorUnknown()

    presenter.resetPricing()
  }
}
