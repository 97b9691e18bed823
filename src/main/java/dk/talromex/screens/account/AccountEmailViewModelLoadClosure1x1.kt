/*
 * Handles a failed backend call that would return Unit by working on a snapshot of the view
 * model's state. It may emit a generic error message, then applies UPDATE_FAILED to that state and
 * stores the result.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent

internal class AccountEmailViewModelLoadClosure1x1(
    private val viewModel: AccountEmailViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { it ->
            // Only screens already showing contents report the failure as a message
            if (it is ScreenState.ScreenStateWithContents) {
                viewModel.emitMessageErrorUnknown()
            }
            it.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED).also { viewModel.updateState(it) }
        }
    }
}
