/*
 * Handles a backend error from the action button flow by showing an unknown-error HUD, without
 * inspecting or logging the error value.
 */
package dk.talromex.screens.rental_contract.universal.steps.signature

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalContractSignatureViewModelOnActionButtonClickedClosure1x3(
    private val viewModel: RentalContractSignatureViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(it: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
