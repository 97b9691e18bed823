/*
 * Handles a backend failure while closing the account. The error value itself is not read: a
 * generic unknown-error message is emitted first, then the state is replaced.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.ScreenState

internal class AccountEditViewModelOnCloseAccountConfirmedClosure1x1(
    private val viewModel: AccountEditViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    // Reports the failure and marks the current contents as outdated.
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.emitMessageErrorUnknown()
        // The update runs inside the snapshot helper that requires contents, and wraps those same
        // contents unchanged in Outdated.
        viewModel.withStateSnapshotRequireContents { contents: ScreenState.ScreenStateWithContents<AccountEditScreenContents> ->
            viewModel.updateState(ScreenState.ScreenStateWithContents.Outdated(contents.contents))
        }
    }
}
