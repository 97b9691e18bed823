/*
 * Reacts to a failed delete-damage request. The outcome depends on the screen mode held in the
 * presenter's arguments.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractDamagePresenterOnDeleteDamageClosure1x1(
    private val presenter: RentalContractDamagePresenter
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (presenter.args.mode) {
            // In NEW mode the screen closes even though the delete failed. Modes other than NEW
            // and EDIT do nothing.
            RentalContractDamageScreenArgs.Mode.NEW -> presenter.view?.finish()
            RentalContractDamageScreenArgs.Mode.EDIT -> {
                presenter.showMessageErrorUnknown()
                presenter.state = presenter.state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
            else -> Unit
        }
    }
}
