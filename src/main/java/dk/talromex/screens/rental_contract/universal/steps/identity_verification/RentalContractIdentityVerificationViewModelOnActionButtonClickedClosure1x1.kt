/*
 * Handles a failed action-button request by showing an unknown-error progress HUD. The specific
 * BackendClientError is ignored, so every failure gets the same message.
 */
package dk.talromex.screens.rental_contract.universal.steps.identity_verification

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalContractIdentityVerificationViewModelOnActionButtonClickedClosure1x1(
    private val model: RentalContractIdentityVerificationViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        model.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
