/*
 * Handles a failed update by taking the view model's state snapshot and passing it to
 * updateStateAfterFailure, which applies the UPDATE_FAILED event.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import dk.talromex.backend.model.api.BackendClientError

/** Error handler for update: marks the current state as failed. */
internal class RentalContractCheckCarInteriorViewModelUpdateClosure1x1(
    private val viewModel: RentalContractCheckCarInteriorViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    /**
     * The error value is ignored, so every failure leads to the same event.
     */
    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.withStateSnapshot { state ->
            viewModel.updateStateAfterFailure(state)
        }
    }
}
