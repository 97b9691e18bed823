/*
 * Click callback that takes no arguments and forwards to the activity's view model as
 * onActionButtonClicked.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingRentalDetailsActivityScreenViewClosure3x1(
    private val activity: RentalBookingRentalDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
