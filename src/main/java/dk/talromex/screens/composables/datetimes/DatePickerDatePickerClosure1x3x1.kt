/*
 * Turns a year number into its label by wrapping it in a Year and formatting that.
 */
package dk.talromex.screens.composables.datetimes

import java.time.Year
import java.time.format.DateTimeFormatter

internal class DatePickerDatePickerClosure1x3x1(
    private val yearFormatter: DateTimeFormatter
) : (Int) -> String {
    override fun invoke(param0: Int): String {
        // Year.of throws for values outside the supported year range.
        return yearFormatter.format(Year.of(param0))
    }
}
