/*
 * Wraps the action-button handler as a no-argument function that calls the activity view model's
 * onActionButtonClicked.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCoHostActivityScreenViewClosure2x1(
    private val activity: RentalAdEditCoHostActivity
) : Function0<Unit> {
    override operator fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
