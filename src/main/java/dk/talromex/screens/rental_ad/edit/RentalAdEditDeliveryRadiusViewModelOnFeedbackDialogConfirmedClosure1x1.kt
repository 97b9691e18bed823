/*
 * Handles a backend client error by showing the view model's progress HUD in its unknown-error
 * state.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdEditDeliveryRadiusViewModelOnFeedbackDialogConfirmedClosure1x1(
    private val viewModel: RentalAdEditDeliveryRadiusViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    /**
     * The error e is not read, so every error maps to the same HUD state.
     */
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
