/*
 * Hour-change handler that replaces only the hour of the selected time held in shared state,
 * keeping its minutes, and then runs the validation callback.
 */
package dk.talromex.screens.composables

import java.time.LocalTime
import androidx.compose.runtime.MutableState

internal class TimePickerTimePickerClosure1x1x1(
    private val validateTimeSelection: () -> Unit,
    private val selectedTimeDelegate: MutableState<LocalTime>
) : (Int) -> Unit {
    override fun invoke(hour: Int) {
        selectedTimeDelegate.value = selectedTimeDelegate.value.withHour(hour)
        // Runs after the write so validation sees the new hour.
        validateTimeSelection()
    }
}
