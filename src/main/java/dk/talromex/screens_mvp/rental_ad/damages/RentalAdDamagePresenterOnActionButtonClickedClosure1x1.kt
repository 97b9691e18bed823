/*
 * Failure handler for the action button request, which shows the generic error and records the
 * failed update.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RentalAdDamagePresenterOnActionButtonClickedClosure1x1(
    private val presenter: RentalAdDamagePresenter,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend operator fun invoke(error: BackendClientError<Unit>) {
        presenter.showMessageErrorUnknown()
        // Replaces presenter.state with the state that follows the UPDATE_FAILED event.
        presenter.state = presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    }
}
