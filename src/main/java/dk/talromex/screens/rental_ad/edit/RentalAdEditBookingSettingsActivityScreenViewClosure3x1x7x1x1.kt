/*
 * Forwards a click on the delete-car control to the view model's onDeleteCarClicked.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditBookingSettingsActivityScreenViewClosure3x1x7x1x1(
    private val activity: RentalAdEditBookingSettingsActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onDeleteCarClicked()
    }
}
