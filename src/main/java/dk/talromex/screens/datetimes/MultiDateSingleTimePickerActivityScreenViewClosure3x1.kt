/*
 * Acts as the factory for the calendar view binding: it inflates the binding with the given
 * inflater, parent and attach flag, then lets the activity set up its lists.
 */
package dk.talromex.screens.datetimes

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ViewCalendarOldBinding

internal class MultiDateSingleTimePickerActivityScreenViewClosure3x1(
    private val activity: MultiDateSingleTimePickerActivity,
) : (LayoutInflater, ViewGroup, Boolean) -> ViewCalendarOldBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToRoot: Boolean): ViewCalendarOldBinding {
        return ViewCalendarOldBinding.inflate(inflater, parent, attachToRoot)
            .apply {
                // Both setup calls run on the freshly inflated binding, so its day-of-week and
                // calendar item lists are prepared before the caller receives it.
                with(activity) {
                    setupDaysOfWeekListView(this@apply)
                    setupCalendarItemsListView(this@apply)
                }
            }
    }
}
