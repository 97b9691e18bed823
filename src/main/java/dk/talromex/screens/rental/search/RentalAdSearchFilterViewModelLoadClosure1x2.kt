/*
 * Reacts to a BackendClientError from the load by feeding ScreenStateEvent.UPDATE_FAILED into a
 * snapshot of the current state; the error itself is never inspected.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RentalAdSearchFilterViewModelLoadClosure1x2(
    private val viewModel: RentalAdSearchFilterViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { currentState ->
            viewModel.updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
