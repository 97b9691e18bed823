/*
 * Suspending state transformer returning a copy of the screen contents with only the time replaced
 * by the captured value.
 */
package dk.talromex.screens.datetimes

import java.time.LocalTime

internal class DateAndTimePickerViewModelOnTimeChangedClosure1x2(
    private val time: LocalTime
) : suspend (DateAndTimePickerScreenContents) -> DateAndTimePickerScreenContents {

    override suspend fun invoke(contents: DateAndTimePickerScreenContents): DateAndTimePickerScreenContents =
        contents.copy(time = time)
}
