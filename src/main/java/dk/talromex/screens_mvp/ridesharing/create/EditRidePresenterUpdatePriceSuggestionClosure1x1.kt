/*
 * Error branch of a price-suggestion refresh: it shows a generic error message and returns the
 * current state advanced by UPDATE_FAILED.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class EditRidePresenterUpdatePriceSuggestionClosure1x1(
    private val presenter: EditRidePresenter,
) : suspend (BackendClientError<Unit>) -> ScreenState<EditRideScreenContents> {
    override suspend fun invoke(e: BackendClientError<Unit>): ScreenState<EditRideScreenContents> {
        presenter.showMessageErrorUnknown()
        // The state is returned rather than assigned, so the caller must apply it.
        return presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    }
}
