/*
 * Receives the failed reject result, typed with the accept-booking error, and does nothing with
 * it: no message, state change or navigation.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.BackendClientError

internal class BookingDetailViewModelOnRejectBookingClosure1x1 :
    suspend (BackendClientError<AcceptBookingError>) -> Unit {

    // Errors from rejecting a booking are ignored
    override suspend fun invoke(error: BackendClientError<AcceptBookingError>) {
    }
}
