/*
 * Handles a backend error after a price change: the user first sees a generic error message, then
 * the presenter's current state is moved on by the UPDATE_FAILED event and returned.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class DuplicateRideDetailsPresenterOnPriceChangedClosure1x1(
    private val presenter: DuplicateRideDetailsPresenter,
) : suspend (BackendClientError<Unit>) -> ScreenState<DuplicateRideDetailsScreenContents> {

    override suspend fun invoke(e: BackendClientError<Unit>): ScreenState<DuplicateRideDetailsScreenContents> {
        presenter.showMessageErrorUnknown()
        return presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    }
}
