/*
 * Sends a cancellation for one passenger booking, with an optional message, through the view
 * model's backend client and branches on the result. A failure goes to a separate closure object.
 * On success the screen contents are updated first and the booking is then loaded again.
 */
package dk.talromex.screens.ridesharing.booking

import arrow.core.raise.fold
import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.domain.rides.CancelBookingData
import kotlinx.coroutines.CoroutineScope

internal class BookingDetailViewModelOnCancelPassengerConfirmedClosure(
    private val message: String?,
    private val viewModel: BookingDetailViewModel,
    private val bookingId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Wrapping the call in with(RideBookingEndpoints) brings that object's members into scope
        // for cancelBooking; a null message is passed on unchanged.
        val request = with(RideBookingEndpoints) { viewModel.backendClient.cancelBooking(
            bookingId = bookingId,
            cancelBookingData = CancelBookingData(message = message)
        ) }

        // The first function handles a failed request and the second a successful one.
        request.fold(
            BookingDetailViewModelOnCancelPassengerConfirmedClosure1x1(viewModel),
            {
                viewModel.updateExistingContentsIfNeeded(
                    BookingDetailViewModelOnCancelPassengerConfirmedClosure1x2x1(),
                    BookingDetailViewModelOnCancelPassengerConfirmedClosure1x2x2()
                )

                // Reload the booking once the cancellation went through
                viewModel.load()
            }
        )
    }
}
