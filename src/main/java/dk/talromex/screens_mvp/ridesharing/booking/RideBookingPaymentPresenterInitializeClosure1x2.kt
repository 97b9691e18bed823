/*
 * Error branch of initialization: ignores the error's details and returns the state produced by
 * applying UPDATE_FAILED to the presenter's current state, without assigning it.
 */
package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

class RideBookingPaymentPresenterInitializeClosure1x2( private val presenter: RideBookingPaymentPresenter ) : suspend (BackendClientError<Unit>) -> ScreenState<RideBookingPaymentScreenContents> {
    override suspend fun invoke(e: BackendClientError<Unit>): ScreenState<RideBookingPaymentScreenContents> = presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)

}
