/*
 * Formats a 1-based month number as text using the supplied formatter.
 */
package dk.talromex.screens.composables

import java.time.Month
import java.time.format.DateTimeFormatter

class DatePickerDatePickerClosure1x8(
    private val monthFormatter: DateTimeFormatter
) : (Int) -> String {

    override fun invoke(index: Int): String {
        // A value of 1 gives January, and a value outside 1 to 12 makes Month.of throw
        // DateTimeException.
        val month = Month.of(index)
        return monthFormatter.format(month)
    }
}
