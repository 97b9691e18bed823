/*
 * Handles a failed cancel-booking call by emitting a generic unknown-error message; unlike the
 * accept path, it does not inspect the error's AcceptBookingError reason.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.BackendClientError

internal class BookingDetailViewModelOnCancelBookingConfirmedClosure1x1(
    private val model: BookingDetailViewModel,
) : suspend (BackendClientError<AcceptBookingError>) -> Unit {
    override suspend fun invoke(e: BackendClientError<AcceptBookingError>) {
        model.emitMessageErrorUnknown()
    }
}
