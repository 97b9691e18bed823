package dk.talromex.screens.composables.datetimes

import java.time.Month
import java.time.format.DateTimeFormatter

/**
 * Returns the name of the month with the given number, as formatted by [monthFormatter].
 */
internal class DatePickerDatePickerClosure1x8x1(
    private val monthFormatter: DateTimeFormatter,
) : (Int) -> String {
    override fun invoke(month: Int): String {
        // Month.of accepts only 1 to 12 and throws DateTimeException otherwise, so callers must
        // pass one-based month numbers.
        val monthRef = Month.of(month)
        return monthFormatter.format(monthRef)
    }
}
