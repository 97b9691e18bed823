/*
 * Labels an hour by formatting it at minute zero, so 9 is passed to the formatter as 09:00.
 */
package dk.talromex.screens.composables.datetimes

import java.time.LocalTime
import java.time.format.DateTimeFormatter

internal class TimePickerTimePickerClosure1x3x1(
    private val hourFormatter: DateTimeFormatter,
) : Function1<Int, String> {
    override fun invoke(p1: Int): String =
        hourFormatter.format(LocalTime.of(p1, 0))
}
