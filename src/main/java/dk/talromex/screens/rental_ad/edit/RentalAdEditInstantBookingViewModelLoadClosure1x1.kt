package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.model.api.BackendClientError

// Handles a failed load by acting on the current state snapshot.
internal class RentalAdEditInstantBookingViewModelLoadClosure1x1(
    private val viewModel: RentalAdEditInstantBookingViewModel
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        // The error itself is ignored; the reaction depends only on the state snapshot, which the
        // nested closure receives.
        viewModel.withStateSnapshot(RentalAdEditInstantBookingViewModelLoadClosure1x1x1(viewModel))
    }
}
