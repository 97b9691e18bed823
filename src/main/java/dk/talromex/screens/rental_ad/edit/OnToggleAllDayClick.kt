/*
 * A click handler that forwards a tap to the view model's all-day toggle.
 */
package dk.talromex.screens.rental_ad.edit

internal class OnToggleAllDayClick(private val activity: RentalAdEditCalendarBlockActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.onToggleAllDay()
    }
}
