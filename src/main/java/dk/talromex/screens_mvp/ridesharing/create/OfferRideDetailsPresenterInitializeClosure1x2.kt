/*
 * Handles a failed initial load by moving the presenter's current state through the UPDATE_FAILED
 * event; the error value itself is not read.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class OfferRideDetailsPresenterInitializeClosure1x2(
    private val presenter: OfferRideDetailsPresenter
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        presenter.state = presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    }
}
