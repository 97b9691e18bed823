/*
 * True when the given time differs by equals from the selected one, including a change to or from
 * null.
 */
package dk.talromex.screens.datetimes

import java.time.LocalTime

internal class DateAndTimePickerViewModelOnTimeChangedClosure1x1(
    private val time: LocalTime?
) : suspend (DateAndTimePickerScreenContents) -> Boolean {

    override suspend fun invoke(contents: DateAndTimePickerScreenContents): Boolean =
        time != contents.time
}
