/*
 * Handles a failed account load by reading the current state, raising an unknown-error message
 * only when contents are on screen, and then applying the update-failed event.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class AccountViewModelLoadClosure1x1(
    private val model: AccountViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(backendError: BackendClientError<Unit>) {
        model.withStateSnapshot { state: ScreenState<AccountScreenContents> ->
            // Only report the error when contents are already on screen
            if (state is ScreenState.ScreenStateWithContents) {
                model.emitMessageErrorUnknown()
            }

            // This runs after any message in every case, so a state without contents also records
            // the failure.
            model.updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
        }
    }
}
