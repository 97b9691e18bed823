/*
 * Callback that passes the action button click to the activity's view model.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusActivityScreenViewClosure2x1(
    private val activity: RentalAdEditDeliveryRadiusActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
