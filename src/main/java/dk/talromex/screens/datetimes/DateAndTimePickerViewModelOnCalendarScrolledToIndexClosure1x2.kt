/*
 * Returns a copy of the contents with calendarScrollIndex reset to -1, after which the 1x1
 * predicate reports false.
 */
package dk.talromex.screens.datetimes

internal class DateAndTimePickerViewModelOnCalendarScrolledToIndexClosure1x2 :
    suspend (DateAndTimePickerScreenContents) -> DateAndTimePickerScreenContents {

    override suspend fun invoke(contents: DateAndTimePickerScreenContents): DateAndTimePickerScreenContents =
        contents.copy(
            calendarScrollIndex = -1
        )
}
