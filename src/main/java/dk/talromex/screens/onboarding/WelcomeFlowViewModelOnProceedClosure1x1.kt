package dk.talromex.screens.onboarding

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenStateEvent

// Failure handler: shows an unknown error and marks the state as failed to update.
internal class WelcomeFlowViewModelOnProceedClosure1x1(
    private val model: WelcomeFlowViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        // Error message and failed state both come from the same snapshot, so the failure event is
        // applied to the state seen when the error arrived.
        model.withStateSnapshot { state ->
            model.emitMessageErrorUnknown()
            model.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
