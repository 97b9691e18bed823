/*
 * Maps a backend error during initial loading to the screen state that the UPDATE_FAILED event
 * produces from the presenter's current state.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class DuplicateRideDetailsPresenterInitializeClosure1x2(
    private val presenter: DuplicateRideDetailsPresenter,
) : suspend (BackendClientError<Unit>) -> ScreenState<DuplicateRideDetailsScreenContents> {

    override suspend fun invoke(e: BackendClientError<Unit>): ScreenState<DuplicateRideDetailsScreenContents> {
        // The error value itself is not inspected.
        return presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    }
}
