/*
 * Reacts to a failed action-button request by showing the generic unknown-error HUD; the error
 * itself is ignored, so all failures look alike.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdEditInstantBookingViewModelOnActionButtonClickedClosure1x1(
    private val viewModel: RentalAdEditInstantBookingViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
