/*
 * Time-selection callback that writes the chosen time into the shared configuration state as a
 * copy with only its time replaced, then shows a short toast naming that time.
 */
package dk.talromex.screens.composables

import android.content.Context
import android.widget.Toast
import dk.talromex.screens.datetimes.TimePickerConfiguration
import java.time.LocalTime
import androidx.compose.runtime.MutableState

internal class TimePickerTimePickerPreviewClosure1x1(
    private val context: Context,
    private val timePickerConfigurationDelegate: MutableState<TimePickerConfiguration>
) : (LocalTime) -> Unit {
    override fun invoke(selectedTime: LocalTime) {
        timePickerConfigurationDelegate.value =
            timePickerConfigurationDelegate.value.copy(time = selectedTime)
        // The toast text uses LocalTime's default string form, for example 07:30.
        Toast.makeText(context, "Selected time: $selectedTime", Toast.LENGTH_SHORT).show()
    }
}
