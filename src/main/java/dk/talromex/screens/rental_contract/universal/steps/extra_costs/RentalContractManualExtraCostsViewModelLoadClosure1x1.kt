/*
 * Handles a failed load by passing a new snapshot closure, bound to the same view model, to
 * withStateSnapshot; the error value itself is ignored.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import dk.talromex.backend.model.api.BackendClientError

internal class RentalContractManualExtraCostsViewModelLoadClosure1x1(private val viewModel: RentalContractManualExtraCostsViewModel) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(input: BackendClientError<Unit>) {
        viewModel.withStateSnapshot(RentalContractManualExtraCostsViewModelLoadClosure1x1x1(viewModel))
    }
}
