/*
 * Error handler for a backend call. It ignores the error value, shows the unknown-error message,
 * then applies UPDATE_FAILED to the presenter's current state.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractDamagePresenterOnActionButtonClickedClosure1x1(
    private val damagePresenter: RentalContractDamagePresenter,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        damagePresenter.showMessageErrorUnknown()
        damagePresenter.state = damagePresenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    }
}
