/*
 * Handles a failed load: the error value is never read, and a
 * RentalAdEditDeliveryViewModelLoadClosure1x1x1 on this view model goes to withStateSnapshot.
 */
package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError

internal class RentalAdEditDeliveryViewModelLoadClosure1x1(
    private val viewModel: RentalAdEditDeliveryViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        viewModel.withStateSnapshot(RentalAdEditDeliveryViewModelLoadClosure1x1x1(viewModel))
    }
}
