/*
 * Reacts to a `BackendClientError` by showing the generic unknown-error progress HUD. The error is
 * never inspected, so every failure shows the same HUD.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalContractManualExtraCostsViewModelProceedClosure1x1(
    private val viewModel: RentalContractManualExtraCostsViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
