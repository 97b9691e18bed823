/*
 * Handles a failed backend search. It sets canLoadMore back to true, then inside a state snapshot
 * emits an unknown-error message and moves the screen state through the UPDATE_FAILED event.
 */
package dk.talromex.screens.rental.search

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

internal class RentalSearchResultsViewModelUpdateClosure1x1(
    private val viewModel: RentalSearchResultsViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.canLoadMore = true

        viewModel.withStateSnapshot { s ->
            viewModel.emitMessageErrorUnknown()

            val newState = s.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            viewModel.updateState(newState)
        }
    }
}
