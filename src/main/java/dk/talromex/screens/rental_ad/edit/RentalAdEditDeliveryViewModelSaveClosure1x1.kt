/*
 * Handles a failed save by showing the generic unknown-error progress HUD on the view model,
 * without looking at the error itself.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState

internal class RentalAdEditDeliveryViewModelSaveClosure1x1(
    private val model: RentalAdEditDeliveryViewModel
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        model.showProgressHUD(ProgressHUDState.errorUnknown())
    }
}
