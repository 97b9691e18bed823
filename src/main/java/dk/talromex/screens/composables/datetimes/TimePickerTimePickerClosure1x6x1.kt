/*
 * Applies a picked minute: replaces only the minute of the selected time, stores it, and then
 * validates, so validation reads the updated value.
 */
package dk.talromex.screens.composables.datetimes

import androidx.compose.runtime.MutableState
import java.time.LocalTime

internal class TimePickerTimePickerClosure1x6x1(
    private val validateTimeSelection: Function0<Unit>,
    private val selectedTime: MutableState<LocalTime>,
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        val callbackBundle = selectedTime
        val localTime = callbackBundle.value
        callbackBundle.value = localTime.withMinute(p1)
        validateTimeSelection()
    }
}
