package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

/**
 * Handles a failed payment cards update.
 *
 * @property presenter The [RideBookingPaymentPresenter] of the payment screen.
 */
internal class RideBookingPaymentPresenterUpdatePaymentCardsClosure1x2(
    private val presenter: RideBookingPaymentPresenter
) : suspend (BackendClientError<Unit>) -> ScreenState<RideBookingPaymentScreenContents> {

    /**
     * Shows an unknown error message and returns the state after the update failure.
     */
    override suspend fun invoke(
        e: BackendClientError<Unit>
    ): ScreenState<RideBookingPaymentScreenContents> {
        // The message is shown before the failed state is returned; the caller is the one that
        // applies that state.
        presenter.showMessageErrorUnknown()
        return presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    }
}
