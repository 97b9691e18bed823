/*
 * Confirms cancelling a passenger. The booking id is fixed at construction, and the nullable
 * reason comes from the dialog's callback.
 */
package dk.talromex.screens.ridesharing.booking

internal class BookingDetailActivityCancelPassengerDialogClosure1x2(
    private val activity: BookingDetailActivity,
    private val cancelPassengerBookingId: Long
) : (String?) -> Unit {
    override fun invoke(reason: String?) =
        activity.viewModel.onCancelPassengerConfirmed(cancelPassengerBookingId, reason)
}
