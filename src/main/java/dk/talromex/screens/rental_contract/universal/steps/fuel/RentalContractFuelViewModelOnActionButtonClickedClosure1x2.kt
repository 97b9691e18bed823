/*
 * Handles a successful action-button call by first dismissing the progress HUD, then proceeding to
 * the next step the backend result names.
 */
package dk.talromex.screens.rental_contract.universal.steps.fuel

import dk.talromex.backend.model.domain.rental.contract.RentalContractNextStep

internal class RentalContractFuelViewModelOnActionButtonClickedClosure1x2(
    private val viewModel: RentalContractFuelViewModel,
) : suspend (RentalContractNextStep) -> Unit {
    override suspend fun invoke(step: RentalContractNextStep) {
        viewModel.dismissProgressHUD()
        viewModel.proceed(step.nextStep)
    }
}
