/*
 * Handles a backend client error by telling the view model to show the unknown-error progress HUD;
 * the error's contents are never inspected.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdEditDeliveryViewModelOnFeedbackDialogConfirmedClosure1x1(
    private val viewModel: RentalAdEditDeliveryViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
