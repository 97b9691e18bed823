/*
 * Click handler that calls onActionButtonClicked on the activity's view model.
 */
package dk.talromex.screens.rental.booking

internal class RentalBookingRentalDetailsExtraDriverActivityScreenViewClosure2x1(
    private val activity: RentalBookingRentalDetailsExtraDriverActivity,
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
