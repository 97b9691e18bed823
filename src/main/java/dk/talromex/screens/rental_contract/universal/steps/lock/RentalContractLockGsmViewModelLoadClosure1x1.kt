/*
 * Error callback for loading that marks the screen state as update failed.
 */
package dk.talromex.screens.rental_contract.universal.steps.lock

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractLockGsmViewModelLoadClosure1x1(
    private val viewModel: RentalContractLockGsmViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        // The error itself is never inspected; the new state is derived from the current snapshot.
        viewModel.withStateSnapshot { state ->
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
