package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

// Called when loading fails: marks the current state as failed and reports an unknown error if contents are shown.
internal class RentalAdEditExtraEquipmentViewModelLoadClosure1x1(
    private val viewModel: RentalAdEditExtraEquipmentViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        // The state is read from a snapshot so the error message and the failure event both act on
        // the same state, not one changed in between.
        viewModel.withStateSnapshot { state: ScreenState<RentalAdEditExtraEquipmentScreenContents> ->
            if (state is ScreenState.ScreenStateWithContents) viewModel.emitMessageErrorUnknown()
            // Runs for every state, including states without contents; only the error message
            // depends on contents being shown.
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
