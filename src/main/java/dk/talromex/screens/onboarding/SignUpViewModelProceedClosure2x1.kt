/*
 * Handles a failed sign-up request by marking the screen state update as failed and showing an
 * unknown-error progress HUD.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.SignupError
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

class SignUpViewModelProceedClosure2x1 constructor(private val model: SignUpViewModel) :
    suspend (BackendClientError<SignupError>) -> Unit {
    /**
     * The error e is never inspected, so every SignupError leads to the same generic HUD.
     */
    override suspend operator fun invoke(e: BackendClientError<SignupError>) {
        // The new state is derived from the snapshot, so the failure event is applied to the
        // current state rather than to a stale copy.
        model.withStateSnapshot { state ->
            // Mark the update as failed
            model.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))

            // Show an unknown-error HUD
            model.showProgressHUD(ProgressHUDState.errorUnknown())
        }
    }
}
