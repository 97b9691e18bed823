/*
 * On a failed ride update, shows the unknown-error progress HUD, then moves the given snapshot
 * through the UPDATE_FAILED event and publishes the resulting state.
 */
package dk.talromex.screens.ridesharing.create

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.screens_mvp.ridesharing.create.EditRideScreenContents

private suspend fun EditRideViewModel.handleUpdateFailed(
    error: BackendClientError<Unit>,
    stateSnapshot: ScreenState.ScreenStateWithContents<EditRideScreenContents>,
) {
    showProgressHUD(ProgressHUDState.errorUnknown())

    val newState = stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)

    updateState(newState)
}
