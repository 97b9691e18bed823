/*
 * Chooses the text colour for an hour in the picker: disabled when the configured min to max range
 * is empty or when the restricted intervals cover that whole hour, otherwise enabled.
 */
package dk.talromex.screens.composables

import androidx.compose.ui.graphics.Color
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.screens.datetimes.TimePickerConfiguration
import java.time.LocalTime

internal class TimePickerTimePickerClosure1x2(
    private val restrictedTimeIntervals: List<BackendTimeInterval>,
    private val timePickerConfiguration: TimePickerConfiguration,
    private val disabledTimeFieldValueColor: Color,
    private val enabledTimeFieldValueColor: Color
) : (Int) -> Color {
    override fun invoke(hour: Int): Color =
        with(DateAndTimeExtraExtensions) {
            when {
                timePickerConfiguration.minTime > timePickerConfiguration.maxTime -> disabledTimeFieldValueColor // The global range is empty
                // Builds the hour's span from hour:00 to hour:59 floored to the configured minute
                // step, so for hour 9 it starts at 09:00 and ends at 09:59 after
                // floorToMinuteStep; an hour outside 0..23 makes LocalTime.of throw.
                restrictedTimeIntervals.covers(
                    BackendTimeInterval(
                        LocalTime.of(hour, 0),
                        LocalTime.of(hour, 59).floorToMinuteStep(timePickerConfiguration.minuteStep)
                    )
                ) -> disabledTimeFieldValueColor // It is not possible to choose any time from within the restricted range
                else -> enabledTimeFieldValueColor
            }
        }
}
