/*
 * Click handler that passes the action button press on to the activity's view model through
 * onActionButtonClicked.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditDeliveryRadiusDisableConfirmationActivityScreenViewClosure2x1(
    private val activity: RentalAdEditDeliveryRadiusDisableConfirmationActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
