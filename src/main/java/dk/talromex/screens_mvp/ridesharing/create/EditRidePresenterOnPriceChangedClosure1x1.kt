/*
 * On a backend error, shows the presenter's unknown-error message and returns the state that the
 * current screen state produces for an update-failed event.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class EditRidePresenterOnPriceChangedClosure1x1(
    private val presenter: EditRidePresenter,
) : suspend (BackendClientError<Unit>) -> ScreenState<EditRideScreenContents> {
    override suspend fun invoke(e: BackendClientError<Unit>): ScreenState<EditRideScreenContents> {
        presenter.showMessageErrorUnknown()
        return presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    }
}
