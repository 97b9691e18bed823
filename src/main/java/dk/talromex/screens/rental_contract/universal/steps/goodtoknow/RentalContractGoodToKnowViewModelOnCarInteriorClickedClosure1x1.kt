package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

// Shows an unknown error when the car interior could not be created
internal class RentalContractGoodToKnowViewModelOnCarInteriorClickedClosure1x1(
    private val viewModel: RentalContractGoodToKnowViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    /**
     * The error's details are never read, so every backend failure here ends in the same generic
     * HUD instead of a specific message.
     */
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
