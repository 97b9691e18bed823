/*
 * Handles a failed backend load: inside the view model's withStateSnapshot, it may show an
 * unknown-error message, then publishes the captured state after applying the UPDATE_FAILED event
 * to it.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalAdEditPicturesViewModelLoadClosure1x1(
    private val viewModel: RentalAdEditPicturesViewModel,
    private val stateSnapshot: ScreenState<RentalAdEditPicturesScreenContents>
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.withStateSnapshot {
            // The error message appears only when the captured state already holds contents, and
            // the error value e is never read.
            if (stateSnapshot is ScreenState.ScreenStateWithContents) {
                viewModel.emitMessageErrorUnknown()
            }
            val forkedState = stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)

            viewModel.updateState(forkedState)
        }
    }
}
