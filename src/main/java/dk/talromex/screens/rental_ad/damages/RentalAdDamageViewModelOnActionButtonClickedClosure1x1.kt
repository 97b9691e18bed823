/*
 * Handles a backend error after the action button is clicked. Unlike the load failure handler, it
 * always shows the unknown-error HUD, then applies the update-failed event to the snapshot state.
 */
package dk.talromex.screens.rental_ad.damages

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdDamageViewModelOnActionButtonClickedClosure1x1(
    private val viewModel: RentalAdDamageViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.withStateSnapshot {
            viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
            viewModel.updateState(it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
