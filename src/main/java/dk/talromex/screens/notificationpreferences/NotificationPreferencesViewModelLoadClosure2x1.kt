/*
 * Handles a failed preferences load. It reads the view model's current state through
 * withStateSnapshot and feeds it an UPDATE_FAILED event. The error argument itself is never read.
 */
package dk.talromex.screens.notificationpreferences

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

// Marks the current screen state as failed when loading the preferences fails.
internal class NotificationPreferencesViewModelLoadClosure2x1(
    private val viewModel: NotificationPreferencesViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state: ScreenState<NotificationPreferencesScreenContents> ->
            if (state is ScreenState.ScreenStateWithContents) {
                viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
            }
            viewModel.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
