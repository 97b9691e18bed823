package dk.talromex.screens.datetimes

import dk.talromex.databinding.ViewCalendarOldBinding

internal class MultiDateSingleTimePickerActivityScreenViewClosure3x2(
    private val activity: MultiDateSingleTimePickerActivity,
    private val content: MultiDateSingleTimePickerScreenContents,
) : (ViewCalendarOldBinding) -> Unit {
    /**
     * Called with fresh contents to refresh the week-day header and the calendar cells.
     */
    override fun invoke(viewBinding: ViewCalendarOldBinding) {
        activity.showWeekDays(content)
        with(activity) {
            // showCalendarItems takes the binding and is declared in the activity, so it
            // needs the activity in scope.
            showCalendarItems(viewBinding, content)
        }
    }
}
