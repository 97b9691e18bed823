/*
 * Handles a failed picture update by emitting an unknown-error message and then publishing a
 * failed state built from the snapshot passed in at construction.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractCarInteriorViewModelUpdatePicturesClosure1x1(
    private val viewModel: RentalContractCarInteriorViewModel,
    private val stateSnapshot: ScreenState<RentalContractCarInteriorScreenContents>,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.emitMessageErrorUnknown()

        viewModel.withStateSnapshot {
            // The UPDATE_FAILED event is applied to the earlier snapshot, not to the current
            // state, and the result replaces the view model's state.
            stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED).let { viewModel.updateState(it) }
        }
    }
}
