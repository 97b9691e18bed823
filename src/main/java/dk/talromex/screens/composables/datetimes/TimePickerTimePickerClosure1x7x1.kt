/*
 * Colours each entry of the minutes column using the hour currently held in selectedTime, so one
 * minute can be enabled under one hour and disabled under another; a minute is enabled only when
 * minTime is not after maxTime and no restricted interval covers that exact time.
 */
package dk.talromex.screens.composables.datetimes

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.screens.datetimes.TimePickerConfiguration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import java.time.LocalTime

internal class TimePickerTimePickerClosure1x7x1(
    private val restrictedTimeIntervals: List<BackendTimeInterval>,
    private val timePickerConfiguration: TimePickerConfiguration,
    private val disabledTimeFieldValueColor: Long,
    private val enabledTimeFieldValueColor: Long,
    private val selectedTime: MutableState<LocalTime>,
) : Function1<Int, Color> {
    override fun invoke(p1: Int): Color =
        Color(minuteColor(p1))

    // A minute is disabled when the configured range is inverted or it falls in a restricted interval.
    fun minuteColor(minute: Int): Long {
        // With selected hour 14 and minute 30 the checked time is 14:30; LocalTime.of throws for
        // minutes outside 0 to 59.
        val startTime =
            LocalTime.of(selectedTime.value.hour, minute)
        val covers = with(DateAndTimeExtraExtensions) { restrictedTimeIntervals.covers(startTime) }
        return if (timePickerConfiguration.minTime <= timePickerConfiguration.maxTime && !covers) {
            enabledTimeFieldValueColor
        } else {
            disabledTimeFieldValueColor
        }
    }
}
