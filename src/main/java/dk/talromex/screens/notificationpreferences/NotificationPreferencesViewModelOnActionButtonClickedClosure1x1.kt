/*
 * Handles a failed save. The error value is not inspected. An unknown-error HUD is shown first,
 * then the state is rebuilt from the snapshot passed in at construction. Any state set after that
 * snapshot is therefore overwritten by the snapshot's contents marked UPDATE_FAILED.
 */
package dk.talromex.screens.notificationpreferences

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

// Shows an error and restores the snapshot as failed when saving the preferences fails.
internal class NotificationPreferencesViewModelOnActionButtonClickedClosure1x1(
    private val viewModel: NotificationPreferencesViewModel,
    private val stateSnapshot: ScreenState.ScreenStateWithContents<NotificationPreferencesScreenContents>,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
        viewModel.updateState(stateSnapshot.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
}
