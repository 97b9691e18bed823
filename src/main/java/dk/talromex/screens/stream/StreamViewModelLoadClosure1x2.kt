/*
 * Handles a failed stream load by folding an UPDATE_FAILED event into the current state, reading
 * and updating from one snapshot.
 */
package dk.talromex.screens.stream

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class StreamViewModelLoadClosure1x2(
    private val viewModel: StreamViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents) {
                // Runs only when contents are already shown, so a failing first load changes just
                // the state.
                viewModel.emitMessageErrorUnknown()
            }
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
