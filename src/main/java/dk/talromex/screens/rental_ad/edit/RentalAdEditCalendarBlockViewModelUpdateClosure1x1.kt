/*
 * Handles a failed backend call by moving the screen state into its update-failed state.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RentalAdEditCalendarBlockViewModelUpdateClosure1x1(
    private val viewModel: RentalAdEditCalendarBlockViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        // The error argument is never read, and the new state comes from the snapshot's own
        // handling of UPDATE_FAILED.
        viewModel.withStateSnapshot { state ->
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
