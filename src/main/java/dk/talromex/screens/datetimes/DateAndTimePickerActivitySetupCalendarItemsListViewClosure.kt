/*
 * Passes a clicked CalendarItem to onCalendarItemClicked on the bound receiver. The receiver is
 * cast on each call, so it must be a DateAndTimePickerViewModel or the call throws.
 */
package dk.talromex.screens.datetimes

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to DateAndTimePickerViewModel.onCalendarItemClicked
internal class DateAndTimePickerActivitySetupCalendarItemsListViewClosure(boundReceiver: Any) : FunctionReferenceImpl(
    1,
    boundReceiver,
    DateAndTimePickerViewModel::class.java,
    "onCalendarItemClicked",
    "onCalendarItemClicked(Ldk/talromex/screens/datetimes/CalendarItem;)V",
    0
), Function1<CalendarItem, Any?>

{

    override fun invoke(calendarItem: CalendarItem) {
        (this.receiver as DateAndTimePickerViewModel).onCalendarItemClicked(calendarItem)
    }

}
