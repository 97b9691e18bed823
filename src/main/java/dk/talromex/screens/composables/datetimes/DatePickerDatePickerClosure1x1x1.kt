/*
 * Handles a year pick by writing the new year into the shared selected date, then running the
 * supplied validation.
 */
package dk.talromex.screens.composables.datetimes

import java.time.LocalDate
import androidx.compose.runtime.MutableState

internal class DatePickerDatePickerClosure1x1x1(
    private val validateDateSelection: () -> Unit,
    private val selectedDate: MutableState<LocalDate>
) : (Int) -> Unit {
    override fun invoke(param0: Int) {
        // withYear moves a leap day to the 28th when the new year is not a leap year.
        selectedDate.value = selectedDate.value.withYear(param0)
        validateDateSelection()
    }
}
