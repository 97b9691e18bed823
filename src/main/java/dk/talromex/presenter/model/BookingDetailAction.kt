/*
 * Models booking detail actions as a closed set, each case carrying the ids and flags it needs.
 */
package dk.talromex.presenter.model

import dk.talromex.backend.model.domain.BackendDateTime

/**
 * Sealed, so a when over all three cases needs no else branch.
 */
sealed class BookingDetailAction {
    data class CancelBooking(
        val bookingId: Long,
        val departureDateTime: BackendDateTime,
        val bookingAccepted: Boolean
    ) : BookingDetailAction()

    data class CancelRide(
            val rideId: Long,
            val hasPassenger: Boolean
    ) : BookingDetailAction()

    data class EditRide(val rideId: Long) : BookingDetailAction()
}
