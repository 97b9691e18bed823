/*
 * Callback that confirms cancelling a ride, passing its optional string to the view model.
 */
package dk.talromex.screens.ridesharing.booking

import dk.talromex.presenter.model.BookingDetailAction

import kotlin.jvm.internal.Lambda

internal class BookingDetailActivityShowActionsClosure1x1x1(private val activity: BookingDetailActivity, private val bookingDetailAction: BookingDetailAction) : Lambda<Unit>(1),
        Function1<String?, Unit> {

    override fun invoke(str: String?) {
        // Valid only for CancelRide actions; any other action kind throws ClassCastException here.
        activity.viewModel.onCancelRideConfirmed((bookingDetailAction as BookingDetailAction.CancelRide).rideId, str)
    }
}
