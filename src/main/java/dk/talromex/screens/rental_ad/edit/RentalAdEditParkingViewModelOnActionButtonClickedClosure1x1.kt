/*
 * Handles a failed action-button request by showing the unknown-error progress HUD. The
 * BackendClientError is not inspected, so every failure shows the same HUD.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdEditParkingViewModelOnActionButtonClickedClosure1x1(
    private val viewModel: RentalAdEditParkingViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
