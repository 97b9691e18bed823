/*
 * Formats a year number with the year formatter; Year.of throws for values outside the supported
 * year range.
 */
package dk.talromex.screens.composables

import java.time.Year
import java.time.format.DateTimeFormatter

internal class DatePickerDatePickerClosure1x3(
    private val yearFormatter: DateTimeFormatter,
) : (Int) -> String {

    override fun invoke(year: Int): String {
        return yearFormatter.format(Year.of(year))
    }
}
