/*
 * Error callback for a save that returns no value: every backend error, whatever its kind, gets
 * the same generic failure HUD.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

// Shows an unknown-error HUD when saving fails
internal class RentalAdEditBookingSettingsViewModelSaveClosure1x1(
    private val viewModel: RentalAdEditBookingSettingsViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
