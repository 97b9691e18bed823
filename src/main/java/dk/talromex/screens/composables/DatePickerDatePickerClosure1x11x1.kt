/*
 * Sets the selected date's day of month, stores it in the shared state, then runs validation so it
 * sees the new date.
 */
package dk.talromex.screens.composables

import androidx.compose.runtime.MutableState
import java.time.LocalDate

internal class DatePickerDatePickerClosure1x11x1(
    private val validateDateSelection: () -> Unit,
    private val selectedDateState: MutableState<LocalDate>,
) : (Int) -> Unit {

    override fun invoke(day: Int) {
        // A day the current month lacks, such as 31 in April, makes withDayOfMonth throw.
        val selectedDate = selectedDateState.value.withDayOfMonth(day)
        selectedDateState.value = selectedDate
        validateDateSelection()
    }
}
