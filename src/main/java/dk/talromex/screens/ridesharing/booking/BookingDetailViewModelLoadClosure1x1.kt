/*
 * Reacts to a failed booking-detail load by reading one state snapshot, optionally emitting an
 * unknown-error message, and then updating the state.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class BookingDetailViewModelLoadClosure1x1(
    private val model: BookingDetailViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        model.withStateSnapshot { state ->
            // Only report the error when there is already content on screen
            if (state is ScreenState.ScreenStateWithContents) {
                model.emitMessageErrorUnknown()
            }
            // This runs for every state type, so the state's own UPDATE_FAILED transition decides
            // the result.
            model.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
