/*
 * Handles a failed backend call from the action button by showing the unknown-error progress HUD;
 * the error value is not inspected.
 */
package dk.talromex.screens.account

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class AccountPayoutViewModelOnActionButtonClickedClosure1x3(
    private val model: AccountPayoutViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        model.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
