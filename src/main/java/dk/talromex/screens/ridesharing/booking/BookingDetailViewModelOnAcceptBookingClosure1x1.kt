/*
 * Turns a failed accept-booking call into an error progress HUD, and picks the message from the
 * API error's reason when one is present.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.screens.composables.ProgressHUDState
import dk.talromex.utils.L10n

internal class BookingDetailViewModelOnAcceptBookingClosure1x1(
    private val model: BookingDetailViewModel,
) : suspend (BackendClientError<AcceptBookingError>) -> Unit {
    override suspend fun invoke(e: BackendClientError<AcceptBookingError>) {
        // A non-API error, or an API error with no data or reason, yields null here.
        val reason = (e as? BackendClientError.ApiError)?.data?.reason

        model.showProgressHUD(
            when (reason) {
                // Null covers every non-API failure and is shown as a generic unknown error.
                null ->
                    ProgressHUDState.errorUnknown()
                AcceptBookingError.Reason.PAYMENT_FAILED ->
                    ProgressHUDState.error(L10n.Ride.Approval.Errors.paymentFailed)
                AcceptBookingError.Reason.INSUFFICIENT_PAYMENT ->
                    ProgressHUDState.error(L10n.Ride.Approval.Errors.overbooked)
            }
        )
    }
}
