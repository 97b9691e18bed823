/*
 * A click handler that forwards a tap to the view model's from-date-time callback.
 */
package dk.talromex.screens.rental_ad.edit

internal class OnFromDateTimeClick(private val activity: RentalAdEditCalendarBlockActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onFromDateTimeClicked()
    }
}
