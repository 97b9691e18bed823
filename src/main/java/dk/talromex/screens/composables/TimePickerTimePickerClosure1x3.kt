/*
 * Turns an hour value into display text by formatting that hour at minute zero with the given
 * formatter; hours outside 0..23 throw.
 */
package dk.talromex.screens.composables

import java.time.LocalTime
import java.time.format.DateTimeFormatter

internal class TimePickerTimePickerClosure1x3(private val hourFormatter: DateTimeFormatter) : (Int) -> String {
    override fun invoke(hour: Int): String = hourFormatter.format(LocalTime.of(hour, 0))
}
