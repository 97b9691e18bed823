/*
 * A click handler that forwards the action-button tap to the activity's view model.
 */
package dk.talromex.screens.rental_ad.edit

internal class RentalAdEditCalendarBlockActivityScreenViewClosure2x1(private val activity: RentalAdEditCalendarBlockActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onActionButtonClicked()
    }
}
