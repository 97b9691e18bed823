/*
 * Callback that confirms cancelling a booking, passing the optional string on to the view model.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.presenter.model.BookingDetailAction

import kotlin.jvm.internal.Lambda

internal class BookingDetailActivityShowActionsClosure1x2x1(private val activity: BookingDetailActivity, private val bookingDetailAction: BookingDetailAction) : Lambda<Unit>(1),
        Function1<String?, Unit> {

    override fun invoke(str: String?) {
        // Valid only for CancelBooking actions; any other action kind throws ClassCastException
        // here.
        activity.viewModel.onCancelBookingConfirmed(bookingDetailAction as BookingDetailAction.CancelBooking, str)
    }
}
