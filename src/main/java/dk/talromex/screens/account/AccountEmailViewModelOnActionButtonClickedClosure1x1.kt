/*
 * Handles a failed backend call by putting the progress HUD into its unknown-error state, whatever
 * BackendClientError arrives.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class AccountEmailViewModelOnActionButtonClickedClosure1x1(
    private val viewModel: AccountEmailViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
