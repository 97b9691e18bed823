/*
 * Handles a failed identity-verification load. It reads the current state snapshot and replaces it
 * with the result of applying an UPDATE_FAILED screen event. The backend error itself is never
 * inspected.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractIdentityVerificationViewModelLoadClosure1x1(
    private val model: RentalContractIdentityVerificationViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        model.withStateSnapshot { currentState ->
            model.updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
