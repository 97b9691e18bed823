package dk.talromex.screens.transfers

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

// Called when loading the transfers fails: shows an error HUD if contents are already shown and marks the update as failed.
internal class TransfersViewModelLoadClosure1x1(
    private val model: TransfersViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(failure: BackendClientError<Unit>) {
        // The HUD check reads the state before the update below replaces it, so it reflects
        // whether contents were on screen before this failure.
        model.withStateSnapshot { state ->
            if (state is ScreenState.ScreenStateWithContents) {
                // Without contents the failed state itself shows the error, so a HUD is only added
                // over contents.
                model.showProgressHUD(ProgressHUDState.errorUnknown())
            }
            val updatedState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            model.updateState(updatedState)
        }
    }
}
