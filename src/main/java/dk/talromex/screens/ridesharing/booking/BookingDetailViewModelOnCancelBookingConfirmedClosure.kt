package dk.talromex.screens.ridesharing.booking

import arrow.core.raise.fold

import dk.talromex.backend.endpoints.ride.RideBookingEndpoints
import dk.talromex.backend.model.domain.rides.CancelBookingData
import dk.talromex.presenter.model.BookingDetailAction

import kotlinx.coroutines.CoroutineScope

/**
 * Cancels the booking named by the action, sending the user's message along, and on success raises
 * the cancellation confirmation dialog.
 */
internal class BookingDetailViewModelOnCancelBookingConfirmedClosure(
    private val message: String?,
    private val viewModel: BookingDetailViewModel,
    private val bookingDetailAction: BookingDetailAction.CancelBooking,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is never used; the request, error handling and state update all go
     * through viewModel and the fold call below.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val request = with(RideBookingEndpoints) { viewModel.backendClient.cancelBooking(
            bookingDetailAction.bookingId,
            CancelBookingData(message)
        ) }

        // Runs the cancel request with an error handler and a success handler
        request.fold(
            BookingDetailViewModelOnCancelBookingConfirmedClosure1x1(viewModel),
            { _: Unit ->
                viewModel.updateExistingContentsIfNeeded(
                    { contents: BookingDetailScreenContents ->
                        !contents.showBookingCancelledConfirmationDialog
                    },
                    { contents: BookingDetailScreenContents ->
                        contents.copy(showBookingCancelledConfirmationDialog = true)
                    },
                )
            }
        )
    }
}
