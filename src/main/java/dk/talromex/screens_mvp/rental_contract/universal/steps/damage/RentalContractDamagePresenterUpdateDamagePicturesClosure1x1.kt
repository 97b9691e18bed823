/*
 * Handles a failed damage-picture update by showing the presenter's generic unknown-error message,
 * then returning the presenter's state after the UPDATE_FAILED event.
 */
package dk.talromex.screens_mvp.rental_contract.universal.steps.damage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractDamagePresenterUpdateDamagePicturesClosure1x1(
    private val presenter: RentalContractDamagePresenter
) : suspend (BackendClientError<Unit>) -> ScreenState<RentalContractDamageScreenContents> {

    override suspend fun invoke(error: BackendClientError<Unit>): ScreenState<RentalContractDamageScreenContents> {
        return with(presenter) {
            // The message is shown first, as a side effect, before the failed state is computed.
            showMessageErrorUnknown()

            state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
        }
    }
}
