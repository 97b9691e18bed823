/*
 * Reacts to a backend error by showing an unknown-error message and applying an UPDATE_FAILED
 * event to the screen state.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_interior

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalContractCarInteriorViewModelOnActionButtonClickedClosure1x1(
    private val viewModel: RentalContractCarInteriorViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.emitMessageErrorUnknown()
        // The error in e is never read, so every error gets the same message, and the new state is
        // built from the snapshot passed in.
        viewModel.withStateSnapshot { state: ScreenState<RentalContractCarInteriorScreenContents> ->
            val newState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)

            viewModel.updateState(newState)
        }
    }
}
