/*
 * Forwards fraud-dialog dismissal to the activity's view model, which is read at each call.
 */
package dk.talromex.screens.ridesharing.booking

internal class BookingDetailActivityFraudDialogClosure1x1(
    private val activity: BookingDetailActivity
) : () -> Unit {
    override fun invoke() = activity.viewModel.onFraudDialogDismissed()
}
