package dk.talromex.screens_mvp.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

/**
 * Failure handler for deleting the damage: shows the generic error and marks the update started
 * for the delete as failed, so the screen leaves its updating state.
 */
internal class RentalAdDamagePresenterDeleteRentalAdDamageClosure1x1(
    private val presenter: RentalAdDamagePresenter,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend operator fun invoke(e: BackendClientError<Unit>) {
        presenter.showMessageErrorUnknown()
        presenter.state = presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    }
}
