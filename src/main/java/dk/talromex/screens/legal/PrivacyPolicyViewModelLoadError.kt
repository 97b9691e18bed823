/*
 * Handles a failed backend load by moving the screen state to its update-failed form.
 */
package dk.talromex.screens.legal

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

internal suspend fun PrivacyPolicyViewModel.onLoadError(error: BackendClientError<Unit>) =
    withStateSnapshot { state ->
        if (state is ScreenState.ScreenStateWithContents<*>) {
            // The error HUD shows only when contents are already on screen; before that, only the
            // state change below signals the failure.
            showProgressHUD(
                ProgressHUDState.errorUnknown()
            )
        }
        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
    }
