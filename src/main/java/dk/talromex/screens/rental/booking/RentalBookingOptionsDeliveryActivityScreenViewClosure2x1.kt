/*
 * Forwards an action-button tap to the activity's view model.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingOptionsDeliveryActivityScreenViewClosure2x1(
    private val activity: RentalBookingOptionsDeliveryActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
