/*
 * Handles a failed remove-picture request in every screen mode. It shows the unknown-error message
 * and moves the presenter state to UPDATE_FAILED.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractDamagePresenterOnRemoveDamagePictureClosure1x1(
    private val presenter: RentalContractDamagePresenter
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        presenter.showMessageErrorUnknown()
        presenter.state = presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    }
}
