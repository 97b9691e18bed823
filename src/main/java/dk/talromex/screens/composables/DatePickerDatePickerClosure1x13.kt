/*
 * Builds a day label by putting the day number into the selected date's month and year, then
 * formatting that date.
 */
package dk.talromex.screens.composables

import androidx.compose.runtime.MutableState
import java.time.LocalDate
import java.time.format.DateTimeFormatter

internal class DatePickerDatePickerClosure1x13(
    private val dayOfMonthFormatter: DateTimeFormatter,
    private val selectedDateState: MutableState<LocalDate>,
) : (Int) -> String {

    override fun invoke(day: Int): String {
        // A day past the month's end throws before formatting.
        return dayOfMonthFormatter.format(selectedDateState.value.withDayOfMonth(day))
    }
}
