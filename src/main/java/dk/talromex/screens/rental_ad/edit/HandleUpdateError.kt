/*
 * Reacts to a failed calendar update by moving the screen state through UPDATE_FAILED within one
 * state snapshot.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalAdEditCalendarViewModelUpdateClosure1x1(
    private val viewModel: RentalAdEditCalendarViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents) {
                // The error message appears only when contents are already shown; other states
                // just take the event.
                viewModel.emitMessageErrorUnknown()
            }
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
