/*
 * Click handler that forwards to the activity view model's onActionButtonClicked.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryActivityScreenViewClosure2x1(private val activity: RentalAdEditDeliveryActivity) :
    () -> Unit {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
