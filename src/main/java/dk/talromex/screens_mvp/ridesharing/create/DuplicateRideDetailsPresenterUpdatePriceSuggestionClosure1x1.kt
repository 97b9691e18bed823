/*
 * Handles a failed price-suggestion request by showing an unknown-error message. It then returns
 * the state produced by applying UPDATE_FAILED to the current state.
 */
package dk.talromex.screens_mvp.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class DuplicateRideDetailsPresenterUpdatePriceSuggestionClosure1x1(
    private val presenter: DuplicateRideDetailsPresenter,
) : suspend (BackendClientError<Unit>) -> ScreenState<DuplicateRideDetailsScreenContents> {
    override suspend operator fun invoke(
        e: BackendClientError<Unit>
    ): ScreenState<DuplicateRideDetailsScreenContents> {

        presenter.showMessageErrorUnknown()

        // The new state is returned to the caller rather than assigned to presenter.state here.
        return presenter.state.onScreenStateEvent(
            ScreenStateEvent.UPDATE_FAILED,
        )
    }
}
