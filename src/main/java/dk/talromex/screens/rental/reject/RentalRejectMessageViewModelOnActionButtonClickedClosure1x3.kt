/*
 * Reacts to a backend client failure by showing an unknown-error message and moving the screen
 * state through the UPDATE_FAILED event.
 */
package dk.talromex.screens.rental.reject

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RentalRejectMessageViewModelOnActionButtonClickedClosure1x3(
    private val model: RentalRejectMessageViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    /**
     * The error argument is never read, so every failure takes the same path.
     */
    override suspend fun invoke(e: BackendClientError<Unit>) {
        model.withStateSnapshot { state ->
            model.emitMessageErrorUnknown()
            model.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
