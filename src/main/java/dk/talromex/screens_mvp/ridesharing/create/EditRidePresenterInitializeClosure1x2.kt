/*
 * Maps any backend error from loading the edit screen to the state that the presenter's current
 * state produces for an update-failed event.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class EditRidePresenterInitializeClosure1x2(
    private val presenter: EditRidePresenter,
) : suspend (BackendClientError<Unit>) -> ScreenState<EditRideScreenContents> {
    override suspend fun invoke(e: BackendClientError<Unit>): ScreenState<EditRideScreenContents> {
        return presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    }
}
