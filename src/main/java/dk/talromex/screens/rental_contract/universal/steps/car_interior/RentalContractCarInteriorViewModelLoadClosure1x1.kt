/*
 * Handles a failed load: it ignores the backend error it receives, reads a snapshot of the screen
 * state and feeds it the UPDATE_FAILED event.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractCarInteriorViewModelLoadClosure1x1(
    private val viewModel: RentalContractCarInteriorViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state: ScreenState<RentalContractCarInteriorScreenContents> ->
            if (state is ScreenState.ScreenStateWithContents)
                viewModel.emitMessageErrorUnknown()
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
