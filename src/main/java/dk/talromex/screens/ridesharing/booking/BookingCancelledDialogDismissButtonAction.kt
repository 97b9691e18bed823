/*
 * Turns the booking-cancelled dialog's dismiss button click into the view model's dismissal
 * handler.
 */
package dk.talromex.screens.ridesharing.booking

internal class BookingCancelledDialogDismissButtonAction(
    private val viewModel: BookingDetailViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onBookingCancelledConfirmationDialogDismissed()

}
