/*
 * Handles a failed backend call: every BackendClientError, whatever its AcceptBookingError detail,
 * leads to the same generic unknown-error message from the view model.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.BackendClientError

internal class BookingDetailViewModelOnCancelPassengerConfirmedClosure1x1(
    private val viewModel: BookingDetailViewModel
) : suspend (BackendClientError<AcceptBookingError>) -> Unit {

    override suspend fun invoke(e: BackendClientError<AcceptBookingError>) {
        viewModel.emitMessageErrorUnknown()
    }
}
