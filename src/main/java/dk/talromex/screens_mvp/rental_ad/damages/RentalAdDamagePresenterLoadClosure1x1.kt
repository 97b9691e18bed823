/*
 * Failure handler for loading the damage, which returns the state that follows a failed update.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalAdDamagePresenterLoadClosure1x1(
    private val presenter: RentalAdDamagePresenter,
) : suspend (BackendClientError<Unit>) -> ScreenState<RentalAdDamageScreenContents> {
    override suspend operator fun invoke(error: BackendClientError<Unit>): ScreenState<RentalAdDamageScreenContents> {
        // The error message is shown only when contents are already on screen; without them, only
        // the returned state reflects the failure.
        if (presenter.state is ScreenState.ScreenStateWithContents<*>) {
            presenter.showMessageErrorUnknown()
        }

        // The new state is returned to the caller and is not assigned to presenter.state here.
        return presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    }
}
