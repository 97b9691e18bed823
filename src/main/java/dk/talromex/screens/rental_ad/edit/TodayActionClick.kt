/*
 * Click handler that forwards a today-action click to the activity's view model.
 */
package dk.talromex.screens.rental_ad.edit

internal class TodayActionClick(private val activity: RentalAdEditCalendarActivity) : () -> Unit {
    override operator fun invoke() {
        activity.viewModel.onTodayActionClicked()
    }
}
