package dk.talromex.backend.utils.extensions

import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalField
import java.util.Calendar

/**
 * Helpers for working with dates and times beyond what java.time and Calendar offer directly.
 */
object DateAndTimeExtraExtensions {

    // The same day at midnight: hour, minute, second and millisecond are cleared.
    fun Calendar.withoutTime(): Calendar = apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    var Calendar.year: Int
        get() = get(Calendar.YEAR)
        set(value) = set(Calendar.YEAR, value)

    // Zero-based, as Calendar.MONTH is.
    var Calendar.month: Int
        get() = get(Calendar.MONTH)
        set(value) = set(Calendar.MONTH, value)

    var Calendar.dayOfMonth: Int
        get() = get(Calendar.DAY_OF_MONTH)
        set(value) = set(Calendar.DAY_OF_MONTH, value)

    var Calendar.hourOfDay: Int
        get() = get(Calendar.HOUR_OF_DAY)
        set(value) = set(Calendar.HOUR_OF_DAY, value)

    var Calendar.minute: Int
        get() = get(Calendar.MINUTE)
        set(value) = set(Calendar.MINUTE, value)

    // An interval of one day's times is empty when it ends where it starts, e.g. 00:00 to 00:00.
    fun BackendTimeInterval.isNotEmpty(): Boolean = fromTime < toTime

    // A time of day lies in an interval from its start up to, but not including, its end.
    fun BackendTimeInterval.covers(time: LocalTime): Boolean = fromTime <= time && time < toTime

    fun BackendTimeInterval.coversEndInclusive(time: LocalTime): Boolean = fromTime <= time && time <= toTime

    fun BackendDateInterval.containsEndInclusive(date: LocalDate): Boolean = fromDate <= date && date <= toDate

    fun List<BackendTimeInterval>.covers(time: LocalTime): Boolean = any { it.covers(time) }

    // When both ends are set and the from time is later than the to time, the two are swapped.
    fun PartialBackendTimeInterval.withOrderedTime(): PartialBackendTimeInterval {
        val from = fromTime
        val to = toTime
        return if (from != null && to != null && from > to) copy(fromTime = to, toTime = from) else this
    }

    // True when the intervals together leave no time of the given interval free.
    fun List<BackendTimeInterval>.covers(interval: BackendTimeInterval): Boolean {
        var time = interval.fromTime
        while (time < interval.toTime) {
            val next = filter { it.covers(time) }.maxOfOrNull { it.toTime } ?: return false
            time = next
        }
        return true
    }

    // Rounds down to a whole multiple of the step, counted from midnight.
    fun LocalTime.floorToMinuteStep(minuteStep: Int): LocalTime =
        truncatedTo(ChronoUnit.MINUTES).minusMinutes(((hour * 60 + minute) % minuteStep).toLong())

    // Rounds up to a whole multiple of the step; a time already on a step is kept.
    fun LocalTime.ceilToMinuteStep(minuteStep: Int): LocalTime {
        val floored = floorToMinuteStep(minuteStep)
        return if (floored == this) floored else floored.plusMinutes(minuteStep.toLong())
    }

    fun LocalizedDateTime.floorToMinuteStep(minuteStep: Int): LocalizedDateTime =
        withTime(toBackendTime().floorToMinuteStep(minuteStep))

    fun LocalizedDateTime.ceilToMinuteStep(minuteStep: Int): LocalizedDateTime {
        val floored = floorToMinuteStep(minuteStep)
        return if (floored == this) floored else floored.plusMinutes(minuteStep.toLong())
    }

    // The same rounding called with the date-time as an argument, as some callers write it.
    @JvmName("ceilToMinuteStepOf")
    fun ceilToMinuteStep(dateTime: LocalizedDateTime, minuteStep: Int): LocalizedDateTime =
        dateTime.ceilToMinuteStep(minuteStep)

    // The first day of the date's week, the field being the locale's day of week (1 on its first day).
    fun LocalDate.computeBeginningOfWeek(dayOfWeekField: TemporalField): LocalDate =
        minusDays(dayOfWeekField.getFrom(this) - 1L)

    // The last day of the date's week, by the same field (7 on its last day).
    fun LocalDate.computeEndOfWeek(dayOfWeekField: TemporalField): LocalDate =
        plusDays(7L - dayOfWeekField.getFrom(this))
}
