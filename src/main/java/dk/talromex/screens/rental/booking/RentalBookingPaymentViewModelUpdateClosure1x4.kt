/*
 * Error handler for a failed update: the error value itself is unused, and the state change is
 * left to UpdateFailureState with the same submit flag.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.model.api.BackendClientError

internal class RentalBookingPaymentViewModelUpdateClosure1x4(
    private val model: RentalBookingPaymentViewModel,
    private val submit: Boolean,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend operator fun invoke(error: BackendClientError<Unit>) {
        model.withStateSnapshot(
            UpdateFailureState(model, submit)
        )
    }
}
