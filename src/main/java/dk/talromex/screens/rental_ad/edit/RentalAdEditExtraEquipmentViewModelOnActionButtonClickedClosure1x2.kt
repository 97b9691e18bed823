package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

// Called when saving fails: marks the current state as failed and reports an unknown error if contents are shown.
internal class RentalAdEditExtraEquipmentViewModelOnActionButtonClickedClosure1x2(
    private val viewModel: RentalAdEditExtraEquipmentViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        // The error message is emitted only when contents are already on screen; a screen without
        // contents shows the failure through its state alone.
        viewModel.withStateSnapshot { state: ScreenState<RentalAdEditExtraEquipmentScreenContents> ->
            if (state is ScreenState.ScreenStateWithContents) viewModel.emitMessageErrorUnknown()
            // Runs whether or not contents are shown, so every failed save moves the state on by
            // UPDATE_FAILED.
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
