/*
 * Handles a backend client error response by reading a state snapshot, showing an unknown-error
 * progress HUD when the state has contents, and then storing the state moved on by an
 * update-failed event.
 */
package dk.talromex.screens.rental_contract.universal.steps.damage

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalContractDamageViewModelOnRemoveDamagePictureClosure1x1x1(
    private val viewModel: RentalContractDamageViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(response: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state: ScreenState<RentalContractDamageScreenContents> ->
            if (state is ScreenState.ScreenStateWithContents<RentalContractDamageScreenContents>) {
                viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
            }
            // Runs for every state, with or without contents, so the update-failed event is always
            // applied.
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
