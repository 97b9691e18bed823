/*
 * Click callback that reports a view-order click to the activity's view model.
 */
package dk.talromex.screens.rental.booking

internal class ViewOrderClickHandler(
    private val activity: RentalBookingRentalDetailsActivity
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.onViewOrderClicked()
    }
}
