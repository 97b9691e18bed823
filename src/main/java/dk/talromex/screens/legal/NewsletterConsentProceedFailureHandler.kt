/*
 * Applies a failed proceed to the screen state, showing an unknown-error HUD only when contents
 * are already on screen.
 */
package dk.talromex.screens.legal

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

internal suspend fun NewsletterConsentViewModel.handleProceedFailure(
    state: ScreenState<NewsletterConsentScreenContents>
) {
    // Without contents, the failure shows only through the UPDATE_FAILED state transition.
    if (state is ScreenState.ScreenStateWithContents<*>) {
        showProgressHUD(ProgressHUDState.errorUnknown())
    }
    updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
}
