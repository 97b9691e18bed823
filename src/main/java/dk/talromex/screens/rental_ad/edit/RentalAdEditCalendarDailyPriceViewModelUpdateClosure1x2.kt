package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

// Handles a failed update: reports an unknown error and marks the current state as failed.
internal class RentalAdEditCalendarDailyPriceViewModelUpdateClosure1x2(
    private val viewModel: RentalAdEditCalendarDailyPriceViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents) {
                // The error message is emitted only when the snapshot already holds contents; the
                // error value itself is never inspected.
                viewModel.emitMessageErrorUnknown()
            }
            // This runs for every state kind, so any failure moves the state through
            // UPDATE_FAILED.
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
