/*
 * Minute-change handler that replaces only the minute of the selected time held in shared state,
 * keeping its hour, then calls the validation callback after the write.
 */
package dk.talromex.screens.composables

import java.time.LocalTime
import androidx.compose.runtime.MutableState

internal class TimePickerTimePickerClosure1x6x1(
    private val validateTimeSelection: () -> Unit,
    private val selectedTimeDelegate: MutableState<LocalTime>
) : (Int) -> Unit {
    override fun invoke(minute: Int) {
        selectedTimeDelegate.value = selectedTimeDelegate.value.withMinute(minute)
        validateTimeSelection()
    }
}
