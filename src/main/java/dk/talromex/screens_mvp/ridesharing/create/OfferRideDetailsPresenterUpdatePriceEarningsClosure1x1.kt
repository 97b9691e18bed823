/*
 * Error branch of the price earnings update: shows the unknown-error message and returns the
 * current state moved through UPDATE_FAILED, without assigning it to the presenter.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class OfferRideDetailsPresenterUpdatePriceEarningsClosure1x1(
    private val presenter: OfferRideDetailsPresenter
) : suspend (BackendClientError<Unit>) -> ScreenState<OfferRideDetailsScreenContents> {

    override suspend fun invoke(error: BackendClientError<Unit>): ScreenState<OfferRideDetailsScreenContents> {
        presenter.showMessageErrorUnknown()
        return presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    }
}
