/*
 * Reacts to a failed update call by inspecting the current state snapshot. It then stores whatever
 * state the UPDATE_FAILED event produces from that snapshot.
 */
package dk.talromex.screens.onboarding

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.composables.ProgressHUDState

internal class TwoFactorAuthenticationViewModelUpdateClosure1x1(
    private val viewModel: TwoFactorAuthenticationViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        // Mark the current state as failed to update
        viewModel.withStateSnapshot { state: ScreenState<TwoFactorAuthenticationScreenContents> ->
            when (state) {
                is ScreenState.Failed,
                is ScreenState.Initializing,
                is ScreenState.Loading -> {
                    // Only states without contents (failed, initializing, loading) get the
                    // unknown-error HUD; states with contents skip it.
                    viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
                }
                is ScreenState.ScreenStateWithContents -> {

                }
            }
            // Runs for every state after the HUD decision, so the stored state always passes
            // through the failure event.
            val stateToStore = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            viewModel.updateState(stateToStore)
        }
    }
}
