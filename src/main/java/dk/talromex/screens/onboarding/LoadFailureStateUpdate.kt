package dk.talromex.screens.onboarding

import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenState.ScreenStateWithContents
import dk.talromex.screens.ScreenStateEvent

/**
 * Applies the UPDATE_FAILED event to the given state; the unknown-error message is emitted only
 * when contents are already shown.
 */
suspend fun SignUpViewModel.loadFailureStateUpdate(
    state: ScreenState<SignUpScreenContents>
) {
    // Only report the error when there are contents on screen
    if (state is ScreenStateWithContents) {
        emitMessageErrorUnknown()
    }
    val updateState = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
    updateState(updateState)
}
