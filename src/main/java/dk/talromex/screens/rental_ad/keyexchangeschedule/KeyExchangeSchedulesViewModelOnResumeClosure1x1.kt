/*
 * Suspending callback that, when a backend client error arrives, marks the view model's current
 * state with the UPDATE_FAILED screen event and stores the result.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class KeyExchangeSchedulesViewModelOnResumeClosure1x1(
    private val viewModel: KeyExchangeSchedulesViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        // The event is applied to the current state, not to a freshly built one.
        viewModel.withStateSnapshot { currentState ->
            viewModel.updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
