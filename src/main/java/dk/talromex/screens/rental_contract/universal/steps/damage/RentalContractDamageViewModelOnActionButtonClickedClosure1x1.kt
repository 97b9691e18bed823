/*
 * Handles a backend error from the action button by reading a state snapshot, showing an
 * unknown-error HUD when that state holds contents, and then moving the state through the
 * UPDATE_FAILED event.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalContractDamageViewModelOnActionButtonClickedClosure1x1(
    private val viewModel: RentalContractDamageViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state ->
            // An error HUD only makes sense when there are contents on screen
            if (state is ScreenState.ScreenStateWithContents) {
                viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
            }
            // This runs whether or not the state has contents, so every state receives
            // UPDATE_FAILED, and the error argument itself is never read.
            viewModel.updateState(newState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
