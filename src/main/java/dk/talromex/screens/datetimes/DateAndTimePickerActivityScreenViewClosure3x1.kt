/*
 * Inflates the calendar view binding with the given inflater, parent and attach flag, then has the
 * activity set up its days-of-week and calendar item lists.
 */
package dk.talromex.screens.datetimes

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ViewCalendarOldBinding
import kotlin.jvm.functions.Function3

internal class DateAndTimePickerActivityScreenViewClosure3x1(
        private val activity: DateAndTimePickerActivity
) : Function3<LayoutInflater, ViewGroup, Boolean, ViewCalendarOldBinding> {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ViewCalendarOldBinding {
        val binding: ViewCalendarOldBinding = ViewCalendarOldBinding.inflate(
                inflater,
                parent,
                attachToParent
        )

        // Both setups run before the binding is returned, so callers receive lists already
        // configured.
        activity.setupDaysOfWeekListView(binding)
        activity.setupCalendarItemsListView(binding)
        return binding
    }

}
