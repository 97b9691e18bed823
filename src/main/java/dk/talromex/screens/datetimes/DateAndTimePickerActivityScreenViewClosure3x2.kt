/*
 * Refreshes an inflated calendar binding from screen contents: week days are shown from the
 * contents alone, and calendar items are shown through the binding.
 */
package dk.talromex.screens.datetimes

import dk.talromex.databinding.ViewCalendarOldBinding
import kotlin.jvm.functions.Function1

internal class DateAndTimePickerActivityScreenViewClosure3x2(
        private val activity: DateAndTimePickerActivity,
        private val contents: DateAndTimePickerScreenContents
) : Function1<ViewCalendarOldBinding, Unit> {

    override fun invoke(binding: ViewCalendarOldBinding) {
        activity.showWeekDays(contents)
        activity.showCalendarItems(binding, contents)
    }

}
