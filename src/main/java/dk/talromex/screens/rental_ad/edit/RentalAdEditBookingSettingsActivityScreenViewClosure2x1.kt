/*
 * Forwards a click on the screen's action button to the view model's onActionButtonClicked.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditBookingSettingsActivityScreenViewClosure2x1(
    private val activity: RentalAdEditBookingSettingsActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
