/*
 * Chooses the colour for a minute value: disabled when the configured min to max range is empty or
 * when that minute, joined to the currently selected hour, is covered by a restricted interval.
 */
package dk.talromex.screens.composables

import androidx.compose.ui.graphics.Color
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.screens.datetimes.TimePickerConfiguration
import java.time.LocalTime
import androidx.compose.runtime.MutableState

internal class TimePickerTimePickerClosure1x7(
    private val restrictedTimeIntervals: List<BackendTimeInterval>,
    private val timePickerConfiguration: TimePickerConfiguration,
    private val disabledTimeFieldValueColor: Color,
    private val enabledTimeFieldValueColor: Color,
    private val selectedTimeDelegate: MutableState<LocalTime>
) : (Int) -> Color {
    override fun invoke(minute: Int): Color =
        with(DateAndTimeExtraExtensions) {
            when {
                timePickerConfiguration.minTime > timePickerConfiguration.maxTime -> disabledTimeFieldValueColor // The global range is empty
                // Reads the hour from shared state, so the same minute can switch between enabled
                // and disabled as the hour changes; for example minute 30 is checked as 14:30
                // while 14 is selected.
                restrictedTimeIntervals.covers(LocalTime.of(selectedTimeDelegate.value.hour, minute)) ->
                    disabledTimeFieldValueColor // It is not possible to choose any time from within the restricted range
                else -> enabledTimeFieldValueColor
            }
        }
}
