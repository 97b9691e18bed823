/*
 * Passes each new value of the ad's active switch straight to the view model's onActiveChecked.
 */
package dk.talromex.screens.rental_ad.edit

internal class ActiveChanged(
    private val activity: RentalAdEditBookingSettingsActivity
) : Function1<Boolean, Unit> {
    override fun invoke(active: Boolean) {
        activity.viewModel.onActiveChecked(active)
    }
}
