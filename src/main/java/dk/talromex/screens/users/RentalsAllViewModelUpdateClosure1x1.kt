/*
 * Handles a failed backend update: inside a state snapshot, it moves the current state through
 * UPDATE_FAILED and stores the result.
 */
package dk.talromex.screens.users

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalsAllViewModelUpdateClosure1x1(
    private val model: RentalsAllViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
  override suspend fun invoke(error: BackendClientError<Unit>) {
    model.withStateSnapshot { state ->
      val newState = if (state is ScreenState.ScreenStateWithContents) {
        // The unknown-error message is emitted only when contents already exist; a state without
        // contents gets the event but no message.
        model.emitMessageErrorUnknown()
        // loadingMore is cleared first, so the stored contents no longer flag a page load in
        // progress.
        state.withNewContents(state.contents.copy(loadingMore = false))
            .onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
      } else {
        state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
      }
      model.updateState(newState)
    }
  }
}
