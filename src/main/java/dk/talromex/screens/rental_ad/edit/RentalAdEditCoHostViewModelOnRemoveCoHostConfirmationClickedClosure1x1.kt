/*
 * Suspending error handler for a BackendClientError<Unit>. It ignores the error's details and
 * shows the unknown-error progress HUD state on the view model.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdEditCoHostViewModelOnRemoveCoHostConfirmationClickedClosure1x1(
    private val viewModel: RentalAdEditCoHostViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
