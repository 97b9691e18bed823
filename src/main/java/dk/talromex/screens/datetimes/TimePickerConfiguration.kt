/*
 * Holds a serializable time-picker setup and moves an invalid selected time onto an allowed slot.
 * sanitize returns the instance unchanged when selectionIsValid holds or when configurationIsValid
 * fails. Otherwise findValidTime builds the minuteStep grid from minTime to maxTime, drops
 * restricted slots and picks the nearest one through closestTimeToMinuteOfDay.
 */
package dk.talromex.screens.datetimes

import dk.talromex.backend.data.mappers.BackendTimeSerializer
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toMinuteOfDay
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.covers
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.coversEndInclusive
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalTime
import kotlin.math.abs

@Serializable
data class TimePickerConfiguration(
    @SerialName("date_and_time_locale")
    val dateAndTimeLocale: DateAndTimeLocale,
    val id: Int,
    @SerialName("max_time")
    @Serializable(with = BackendTimeSerializer::class)
    val maxTime: LocalTime,
    @SerialName("min_time")
    @Serializable(with = BackendTimeSerializer::class)
    val minTime: LocalTime,
    @SerialName("minute_step")
    val minuteStep: Int,
    @SerialName("restricted_time_intervals")
    val restrictedTimeIntervals: List<BackendTimeInterval>,
    @Serializable(with = BackendTimeSerializer::class)
    val time: LocalTime
) {
    fun sanitize(): TimePickerConfiguration {
        if (selectionIsValid()) return this
        // An invalid configuration gives no range to move into, so the selected time is kept.
        if (!configurationIsValid()) return this
        return copy(time = findValidTime())
    }

    private fun closestTimeToMinuteOfDay(times: List<LocalTime>, minuteOfDay: Int): LocalTime? {
        if (times.isEmpty()) return null
        var closestTimeDiff = abs(times[0].toMinuteOfDay() - minuteOfDay)
        var closestTime = times[0]
        times.drop(1).forEach { time ->
            val diff = kotlin.math.abs(time.toMinuteOfDay() - minuteOfDay)
            // The strict comparison keeps the earlier entry on ties: for 10:00 and 10:30 against
            // 10:15, both differ by 15 and 10:00 wins.
            if (closestTimeDiff > diff) {
                closestTimeDiff = diff
                closestTime = time
            }
        }
        return closestTime
    }

    // Prefers an allowed time within the selected hour, then any allowed time, else keeps the current one.
    private fun findValidTime(): LocalTime {
        val currentMinuteOfDay = time.toMinuteOfDay()
        val maxMinuteOfDay = maxTime.toMinuteOfDay()
        val minMinuteOfDay = minTime.toMinuteOfDay()
        val times = mutableListOf<LocalTime>()
        // Kotlin's step throws unless minuteStep is positive. With min 08:00 (480) and step 15 the
        // grid is 480, 495 and so on, and 495 becomes 08:15. If minTime is after maxTime the range
        // is empty and the current time is kept.
        for (minute in minMinuteOfDay..maxMinuteOfDay step minuteStep) {
            val time = LocalTime.of(minute / 60, minute % 60)
            if (!restrictedTimeIntervals.covers(time)) {
                times.add(time)
            }
        }
        val timesInTheSameHour = times.filter { it.hour == time.hour }
        return closestTimeToMinuteOfDay(timesInTheSameHour, currentMinuteOfDay)
            ?: closestTimeToMinuteOfDay(times, currentMinuteOfDay)
            ?: time
    }

    fun configurationIsValid(): Boolean {
        val interval = BackendTimeInterval(minTime, maxTime)
        // The time must lie in minTime..maxTime with both ends included, and the restricted
        // intervals must not cover that interval.
        return interval.coversEndInclusive(time) && !restrictedTimeIntervals.covers(interval)
    }

    fun selectionIsValid(): Boolean {
        // A valid selection must also not fall inside a restricted interval.
        return configurationIsValid() && !restrictedTimeIntervals.covers(time)
    }
}
