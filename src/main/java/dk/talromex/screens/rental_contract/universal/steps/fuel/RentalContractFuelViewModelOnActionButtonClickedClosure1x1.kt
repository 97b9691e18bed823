/*
 * Handles a failed backend call from the action button by showing the generic unknown-error
 * progress HUD. The error value is never inspected.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalContractFuelViewModelOnActionButtonClickedClosure1x1(
    private val viewModel: RentalContractFuelViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
