/*
 * Reacts to a failed backend update, then sets the state to the given snapshot advanced by an
 * UPDATE_FAILED event.
 */
package dk.talromex.screens.rental_contract.universal.steps.complete

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal suspend fun RentalContractCompleteViewModel.handleUpdateFailure(
    error: BackendClientError<Unit>,
    stateSnapshot: ScreenState<RentalContractCompleteScreenContents>,
) {
    // This reads the live state rather than the snapshot, so whether the error HUD appears depends
    // on what the screen holds right now.
    withStateSnapshot { handleUpdateState(it) }
    updateState(stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
}
