/*
 * Labels a minute by formatting it at hour zero, so 5 is passed to the formatter as 00:05.
 */
package dk.talromex.screens.composables.datetimes

import java.time.LocalTime
import java.time.format.DateTimeFormatter

internal class TimePickerTimePickerClosure1x8x1(
    private val minuteFormatter: DateTimeFormatter,
) : Function1<Int, String> {
    override fun invoke(p1: Int): String =
        minuteFormatter.format(LocalTime.of(0, p1))
}
