/*
 * Handles a month pick by writing the new month into the shared selected date, then running the
 * supplied validation.
 */
package dk.talromex.screens.composables.datetimes

import java.time.LocalDate
import androidx.compose.runtime.MutableState

internal class DatePickerDatePickerClosure1x6x1(
    private val validateDateSelection: () -> Unit,
    private val selectedDate: MutableState<LocalDate>
) : (Int) -> Unit {
    override fun invoke(param0: Int) {
        // withMonth clamps the day to the new month's last day, so day 31 moved into a 30-day
        // month becomes 30.
        selectedDate.value = selectedDate.value.withMonth(param0)
        validateDateSelection()
    }
}
