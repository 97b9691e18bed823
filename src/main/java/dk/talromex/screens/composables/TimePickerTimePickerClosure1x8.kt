/*
 * Turns a minute value into display text by formatting minute past midnight; minutes outside 0..59
 * make LocalTime.of throw.
 */
package dk.talromex.screens.composables

import java.time.LocalTime
import java.time.format.DateTimeFormatter

internal class TimePickerTimePickerClosure1x8(private val minuteFormatter: DateTimeFormatter) : (Int) -> String {
    override fun invoke(minute: Int): String = minuteFormatter.format(LocalTime.of(0, minute))
}
