/*
 * Reacts to a backend client error by passing the UPDATE_FAILED screen event to the view model's
 * current state.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractFuelViewModelLoadClosure1x1(
    private val viewModel: RentalContractFuelViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        // The error argument is not read, and the new state comes from calling onScreenStateEvent
        // on the snapshot.
        viewModel.withStateSnapshot { state ->
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }

}
