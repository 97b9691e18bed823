/*
 * Handles a failure to load rentals by applying UPDATE_FAILED to the current screen state. An
 * unknown-error message is shown only if contents were already on screen.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalsTabViewModelLoadClosure1x1(
    private val viewModel: RentalsTabViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents) {
                // Without earlier contents no message is emitted, and only the state event is
                // applied.
                viewModel.emitMessageErrorUnknown()
            }

            viewModel.updateState(
                state.onScreenStateEvent(
                    screenStateEvent = ScreenStateEvent.UPDATE_FAILED,
                )
            )
        }
    }
}
