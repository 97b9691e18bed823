/*
 * Handles a backend error from loading the damage details. It shows the unknown-error HUD only
 * when contents are already on screen. In every case it then applies the update-failed event to
 * the current state snapshot.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdDamageViewModelLoadClosure2x1(
    private val viewModel: RentalAdDamageViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents) {
                // A screen that has no contents yet gets no HUD here; only its state changes.
                viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
            }
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
