/*
 * Runs when removing the rental ad from favorites fails, and hands a follow-up closure that holds
 * the same view model to its state snapshot.
 */
package dk.talromex.screens.rental_ad.details

import dk.talromex.backend.model.api.BackendClientError

internal class RentalAdDetailsViewModelRequestRemoveFavoriteRentalAdClosure1x1(
    private val viewModel: RentalAdDetailsViewModel,
) : suspend (BackendClientError<Unit>) -> Unit {
    /**
     * The error argument is never read.
     */
    override suspend fun invoke(error: BackendClientError<Unit>) {
        viewModel.withStateSnapshot(RentalAdDetailsViewModelRequestRemoveFavoriteRentalAdClosure1x1x1(viewModel))
    }
}
