/*
 * Builds the label for a day-of-month item by formatting the selected date with its day replaced
 * by the item's number.
 */
package dk.talromex.screens.composables.datetimes

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import androidx.compose.runtime.MutableState

internal class DatePickerDatePickerClosure1x13x1(
    private val dayOfMonthFormatter: DateTimeFormatter,
    private val selectedDate: MutableState<LocalDate>
) : (Int) -> String {
    override fun invoke(param0: Int): String {
        // Year and month come from selectedDate, so a day past the current month's length makes
        // withDayOfMonth throw.
        return dayOfMonthFormatter.format(selectedDate.value.withDayOfMonth(param0))
    }
}
