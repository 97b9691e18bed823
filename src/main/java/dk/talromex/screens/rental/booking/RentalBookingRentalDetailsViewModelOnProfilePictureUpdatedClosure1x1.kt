/*
 * Handles a failed client call that has no result value by showing the unknown-error progress HUD,
 * whatever the error holds.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalBookingRentalDetailsViewModelOnProfilePictureUpdatedClosure1x1(
    private val viewModel: RentalBookingRentalDetailsViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
