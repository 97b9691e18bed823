/*
 * Click handler that passes the action-button press on to the activity's view model.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingPaymentActivityScreenViewClosure3x1(
    private val activity: RentalBookingPaymentActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
