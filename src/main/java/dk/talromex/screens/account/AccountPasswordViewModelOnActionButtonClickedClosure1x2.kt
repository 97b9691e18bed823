/*
 * Shows the generic unknown-error HUD for any backend error; the error itself is not inspected.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class AccountPasswordViewModelOnActionButtonClickedClosure1x2(
    private val viewModel: AccountPasswordViewModel,
) : suspend (BackendClientError<Any>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Any>) {
        viewModel.showProgressHUD(progressHUDState = ProgressHUDState.errorUnknown())
    }
}
