/*
 * Handles a failed cash booking request by keeping the current contents on screen as an Updated
 * state and then showing the unknown-error message.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

class RideBookingPaymentPresenterBookRideWithCashClosure1x1( private val presenter: RideBookingPaymentPresenter ) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
      // Rewraps the current contents as Updated before the message, so the screen keeps its
      // contents after the failure.
      presenter.state = ScreenState.ScreenStateWithContents.Updated(presenter.state.requireContents())

      presenter.showMessageErrorUnknown()
    }

}
