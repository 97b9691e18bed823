/*
 * Sets the selected date's year, stores it in the shared state, then runs validation on the new
 * date.
 */
package dk.talromex.screens.composables

import androidx.compose.runtime.MutableState
import java.time.LocalDate

internal class DatePickerDatePickerClosure1x1x1(
    private val validateDateSelection: () -> Unit,
    private val selectedDateState: MutableState<LocalDate>,
) : (Int) -> Unit {

    override fun invoke(year: Int) {
        // For February 29 and a non-leap year, withYear moves the day to February 28.
        val selectedDate = selectedDateState.value.withYear(year)
        selectedDateState.value = selectedDate
        validateDateSelection()
    }
}
