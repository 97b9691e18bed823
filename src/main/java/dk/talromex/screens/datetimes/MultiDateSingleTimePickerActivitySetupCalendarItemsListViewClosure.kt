/*
 * Passes each calendar item it receives to the view model's onCalendarItemClicked and keeps only
 * the view model.
 */
package dk.talromex.screens.datetimes

internal class MultiDateSingleTimePickerActivitySetupCalendarItemsListViewClosure(
    private val viewModel: MultiDateSingleTimePickerViewModel,
) : (CalendarItem) -> Unit {
    override fun invoke(calendarItem: CalendarItem) {
        viewModel.onCalendarItemClicked(calendarItem)
    }
}
