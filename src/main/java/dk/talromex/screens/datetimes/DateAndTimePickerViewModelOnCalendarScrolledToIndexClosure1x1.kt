/*
 * True unless calendarScrollIndex already holds -1, the value the matching update writes.
 */
package dk.talromex.screens.datetimes

internal class DateAndTimePickerViewModelOnCalendarScrolledToIndexClosure1x1 :
    suspend (DateAndTimePickerScreenContents) -> Boolean {

    override suspend fun invoke(contents: DateAndTimePickerScreenContents): Boolean =
        contents.calendarScrollIndex != -1
}
