/*
 * Failure handler for a backend update. It reads a state snapshot and shows an unknown-error
 * message only when contents are already on screen. It then applies the UPDATE_FAILED event to
 * that snapshot and stores the resulting state.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class AccountPayoutViewModelUpdateClosure1x1(
    private val viewModel: AccountPayoutViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state ->
            // Only screens already showing contents report the failure to the user
            if (state is ScreenState.ScreenStateWithContents) {
                viewModel.emitMessageErrorUnknown()
            }
            val stateWithEvent = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            viewModel.updateState(stateWithEvent)
        }
    }
}
