/*
 * Reports the cancel-passenger dialog's dismissal to the view model as a no-argument function.
 */
package dk.talromex.screens.ridesharing.booking

internal class BookingDetailActivityCancelPassengerDialogClosure1x1(
    private val viewModel: BookingDetailViewModel
) : () -> Unit {
    override fun invoke() = viewModel.onCancelPassengerDialogDismissed()
}
