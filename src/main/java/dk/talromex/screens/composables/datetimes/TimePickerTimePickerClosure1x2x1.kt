/*
 * Colours each entry of the hours column: an hour gets the enabled colour only when minTime is not
 * after maxTime and the restricted intervals do not cover that hour's span; colours arrive as
 * packed Long values and are wrapped in Color on return.
 */
package dk.talromex.screens.composables.datetimes

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.screens.datetimes.TimePickerConfiguration
import androidx.compose.ui.graphics.Color
import java.time.LocalTime

internal class TimePickerTimePickerClosure1x2x1(
    private val restrictedTimeIntervals: List<BackendTimeInterval>,
    private val timePickerConfiguration: TimePickerConfiguration,
    private val disabledTimeFieldValueColor: Long,
    private val enabledTimeFieldValueColor: Long,
) : Function1<Int, Color> {
    override fun invoke(p1: Int): Color =
        Color(hourColor(p1))

    // An hour is disabled when the configured range is inverted or the whole hour is restricted.
    fun hourColor(hour: Int): Long {
        val covers = with(DateAndTimeExtraExtensions) {
            val startHour = LocalTime.of(hour, 0)
            // The span runs from the hour's first minute to minute 59 passed through
            // floorToMinuteStep with the configured step, so hour 14 checks 14:00 up to the
            // adjusted 14:59.
            val endHour = LocalTime.of(hour, 59).floorToMinuteStep(timePickerConfiguration.minuteStep)
            restrictedTimeIntervals.covers(BackendTimeInterval(startHour, endHour))
        }
        // With minTime after maxTime every hour is disabled whatever the intervals; LocalTime.of
        // above throws for hours outside 0 to 23.
        return if (timePickerConfiguration.minTime <= timePickerConfiguration.maxTime && !covers) {
            enabledTimeFieldValueColor
        } else {
            disabledTimeFieldValueColor
        }
    }
}
