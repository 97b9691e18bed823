/*
 * Handles a failed backend load by taking a snapshot of the current screen state and replacing it
 * with that state's reaction to an UPDATE_FAILED event. The error value itself is ignored.
 */
package dk.talromex.screens.rental_contract.universal.steps.bluetooth

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractBluetoothViewModelLoadClosure1x1(
    private val viewModel: RentalContractBluetoothViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(@Suppress("UNUSED_PARAMETER") error: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state ->
            viewModel.updateState(
                state.onScreenStateEvent(
                    ScreenStateEvent.UPDATE_FAILED,
                ),
            )
        }
    }
}
