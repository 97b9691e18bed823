/*
 * Asks the backend to cancel a whole ride, with an optional message, through the view model's
 * client. Every failure, whatever error it carries, leads to the same unknown-error message.
 * Success navigates with ScreenNavigation.Finish.
 */
package dk.talromex.screens.ridesharing.booking

import arrow.core.raise.fold
import dk.talromex.backend.endpoints.ride.RideEndpoints
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.domain.rides.CancelRideData
import dk.talromex.screens.ScreenNavigation
import kotlinx.coroutines.CoroutineScope

internal class BookingDetailViewModelOnCancelRideConfirmedClosure(
    private val message: String?,
    private val viewModel: BookingDetailViewModel,
    private val rideId: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val request = with(RideEndpoints) { viewModel.backendClient.cancelRide(
            rideId = rideId,
            cancelRideData = CancelRideData(message = message)
        ) }

        request.fold(
            { _: BackendClientError<Unit> ->
                viewModel.emitMessageErrorUnknown()
            },
            {
                // Unlike passenger cancellation, no contents are updated and nothing is reloaded
                // before navigating.
                viewModel.navigate(ScreenNavigation.Finish)
            }
        )
    }
}
