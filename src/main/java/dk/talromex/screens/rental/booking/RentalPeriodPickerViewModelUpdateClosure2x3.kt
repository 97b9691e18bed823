/*
 * Handler for a failed backend call that reads a snapshot of the state. It shows the unknown-error
 * message only when that state already holds contents. Either way, it then stores the state
 * produced by the UPDATE_FAILED event.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class RentalPeriodPickerViewModelUpdateClosure2x3(
    private val viewModel: RentalPeriodPickerViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents<RentalPeriodPickerScreenContents>) {
                viewModel.emitMessageErrorUnknown()
            }
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
