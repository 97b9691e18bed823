/*
 * Forwards the booking-cancelled confirmation dialog's dismissal to the view model as a
 * no-argument function.
 */
package dk.talromex.screens.ridesharing.booking

internal class BookingDetailActivityBookingCancelledConfirmationDialogClosure(
    private val viewModel: BookingDetailViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onBookingCancelledConfirmationDialogDismissed()
}
