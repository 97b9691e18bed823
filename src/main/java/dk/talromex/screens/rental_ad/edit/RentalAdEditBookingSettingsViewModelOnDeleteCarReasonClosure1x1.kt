/*
 * Handles a failed backend call. It ignores the error's details and shows the progress HUD in its
 * unknown-error state.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdEditBookingSettingsViewModelOnDeleteCarReasonClosure1x1(
    private val viewModel: RentalAdEditBookingSettingsViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
