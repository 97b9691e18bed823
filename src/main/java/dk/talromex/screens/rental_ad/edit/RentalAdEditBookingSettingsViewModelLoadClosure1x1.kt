/*
 * Handles a failed backend load. Inside a state snapshot it shows an unknown-error message only
 * when contents are already on screen, then applies the UPDATE_FAILED transition.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalAdEditBookingSettingsViewModelLoadClosure1x1(
    private val viewModel: RentalAdEditBookingSettingsViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents) viewModel.emitMessageErrorUnknown()
            // The new state is derived from the snapshot's own transition rather than built here.
            val updateFailedState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            viewModel.updateState(updateFailedState)
        }
    }
}
