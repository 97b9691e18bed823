/*
 * Suspending failure callback for a main-screen update: it takes a state snapshot and applies the
 * UPDATE_FAILED event to it.
 */
package dk.talromex.screens.main

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class MainViewModelUpdateClosure1x2(
    private val model: MainViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        model.withStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents) {
                // Only screens already holding contents get the message; others only take the
                // event.
                model.emitMessageErrorUnknown()
            }
            model.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
