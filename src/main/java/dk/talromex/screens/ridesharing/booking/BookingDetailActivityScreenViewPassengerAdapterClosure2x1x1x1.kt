/*
 * Handles a tap on a passenger row according to the detail type. For a booking, it opens the
 * passenger's profile. For a ride, it opens a popup of actions for that passenger, anchored to the
 * tapped view.
 */
package dk.talromex.screens.ridesharing.booking

import android.view.View
import dk.talromex.backend.model.domain.rides.BookingDetailPassenger
import dk.talromex.backend.model.domain.rides.BookingDetailType

internal class BookingDetailActivityScreenViewPassengerAdapterClosure2x1x1x1(private val activity: BookingDetailActivity) : (View, BookingDetailPassenger) -> Unit {
    override fun invoke(view: View, passenger: BookingDetailPassenger) {
        // For rides, bookingId is passed only when the passenger is cancellable and is null
        // otherwise. Any other detail type is ignored.
        when (activity.viewModel.args.bookingDetailType) {
            is BookingDetailType.Booking -> activity.viewModel.openProfile(passenger.id)
            is BookingDetailType.Ride -> activity.showPopActions(
                id = passenger.id,
                firstName = passenger.firstName,
                streamId = passenger.streamId,
                bookingId = if (passenger.cancellable) passenger.bookingId else null,
                mobile = passenger.mobile,
                view = view,
            )
            else -> {}
        }
    }

}
