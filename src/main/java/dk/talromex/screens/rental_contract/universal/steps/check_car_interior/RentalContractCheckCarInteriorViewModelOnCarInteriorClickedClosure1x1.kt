/*
 * A suspend function object that receives the backend error from the car interior click and reacts
 * only through the owning view model.
 */
package dk.talromex.screens.rental_contract.universal.steps.check_car_interior

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

/** Error handler for the car interior click: shows the unknown-error HUD. */
internal class RentalContractCheckCarInteriorViewModelOnCarInteriorClickedClosure1x1(
    private val viewModel: RentalContractCheckCarInteriorViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    /**
     * The error is never inspected, so every failure kind ends in the same unknown-error HUD.
     */
    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
