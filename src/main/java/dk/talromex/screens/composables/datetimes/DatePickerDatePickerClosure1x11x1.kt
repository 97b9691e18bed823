/*
 * Handles a day-of-month pick by writing the new day into the shared selected date and then
 * running the supplied validation.
 */
package dk.talromex.screens.composables.datetimes

import java.time.LocalDate
import androidx.compose.runtime.MutableState

internal class DatePickerDatePickerClosure1x11x1(
    private val validateDateSelection: () -> Unit,
    private val selectedDate: MutableState<LocalDate>
) : (Int) -> Unit {
    override fun invoke(param0: Int) {
        // withDayOfMonth throws if the day does not exist in the current month, such as 31 in a
        // 30-day month.
        selectedDate.value = selectedDate.value.withDayOfMonth(param0)
        // Runs after the write so that validation sees the updated date.
        validateDateSelection()
    }
}
