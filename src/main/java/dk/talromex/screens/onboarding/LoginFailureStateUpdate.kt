/*
 * Moves the screen state through the update-failed event and stores the result, then shows an
 * error progress HUD carrying the localized Facebook log-in error text.
 */
package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

suspend fun SignUpViewModel.loginFailureStateUpdate(
    state: ScreenState<SignUpScreenContents>
) {
    val updateState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    updateState(updateState)

    showProgressHUD(
        ProgressHUDState.error(L10n.Error.facebookLogin)
    )
}
