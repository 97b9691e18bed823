/*
 * Sets the selected date's month, stores it in the shared state, then runs validation on the new
 * date.
 */
package dk.talromex.screens.composables

import androidx.compose.runtime.MutableState
import java.time.LocalDate

internal class DatePickerDatePickerClosure1x6x1(
    private val validateDateSelection: () -> Unit,
    private val selectedDateState: MutableState<LocalDate>,
) : (Int) -> Unit {

    override fun invoke(month: Int) {
        // withMonth clamps the day to the new month's length, so January 31 with month 2 becomes
        // February 28 or 29.
        val selectedDate = selectedDateState.value.withMonth(month)
        selectedDateState.value = selectedDate
        validateDateSelection()
    }
}
