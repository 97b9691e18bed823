/*
 * When invoked, tells the activity's view model that the action button was clicked.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRangePriceActivityScreenViewClosure2x1(
    private val activity: RentalAdEditDeliveryRangePriceActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
