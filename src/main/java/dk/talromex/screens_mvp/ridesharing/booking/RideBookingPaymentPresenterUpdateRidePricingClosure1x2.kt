package dk.talromex.screens_mvp.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

/**
 * Handles a failed ride pricing update.
 *
 * @property presenter The [RideBookingPaymentPresenter] of the payment screen.
 */
internal class RideBookingPaymentPresenterUpdateRidePricingClosure1x2(
    private val presenter: RideBookingPaymentPresenter
) : suspend (BackendClientError<Unit>) -> Unit {

    /**
     * Marks the update as failed, shows an unknown error message and resets the pricing.
     */
    override suspend fun invoke(e: BackendClientError<Unit>) {
        // The state is set here, unlike the payment cards failure, which returns it to the caller.
        presenter.state = presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        presenter.showMessageErrorUnknown()
        presenter.resetPricing()
    }
}
