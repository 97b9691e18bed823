/*
 * Turns a date and the overall min/max date-times into a TimePickerConfiguration. Both bounds are
 * converted into the given zone, cut down to the date only when they fall on it, and snapped to
 * the minute step. Every public builder goes through the private one. The interval variants read
 * the from or to side of a TimeIntervalPickerConfiguration and use the tab's ordinal as the id.
 * The to side also receives the from result, so its earliest time follows the picked start, and
 * the result passes through sanitize before it is returned.
 */
package dk.talromex.screens.datetimes

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.END_OF_DAY_TIME
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.START_OF_DAY_TIME
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.ceilToMinuteStep
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.floorToMinuteStep
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Shared rules of the date and time pickers: the times offered when nothing is picked yet, and the
 * time picker configuration for one date within the min/max date-times.
 */
object DateAndTimePickersLogic {

    val DEFAULT_TIME_FROM_RIDE: LocalTime = LocalTime.of(8, 0)
    val DEFAULT_TIME_FROM_RENTAL: LocalTime = LocalTime.of(10, 0)
    val DEFAULT_TIME_TO_RENTAL: LocalTime = LocalTime.of(10, 0)

    /**
     * The time range of the date is cut by the min/max date-times when they fall on that date, and
     * rounded onto the minute step; the restricted intervals are those of the date.
     */
    fun buildTimePickerConfiguration(
        date: LocalDate,
        dateAndTimeLocale: DateAndTimeLocale,
        maxDateTime: BackendDateTime,
        minDateTime: BackendDateTime,
        timeStep: Int,
        time: LocalTime,
        timeZone: ZoneId,
        restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
        tab: Int,
    ): TimePickerConfiguration = buildTimePickerConfiguration(
        date, dateAndTimeLocale, maxDateTime, minDateTime, timeStep, time, timeZone, restrictedDateTimeIntervalsManager, tab, null,
    )

    /**
     * The from side has no earliest time of its own, only the min date-time; a null fromTime
     * starts the picker at the computed minimum.
     */
    fun buildFromTimePickerConfiguration(configuration: TimeIntervalPickerConfiguration): TimePickerConfiguration =
        buildTimePickerConfiguration(
            configuration.fromDate,
            configuration.dateAndTimeLocale,
            configuration.maxDateTime,
            configuration.minDateTime,
            configuration.minuteStep,
            configuration.fromTime,
            configuration.timeZone,
            configuration.restrictedDateTimeIntervalsManager,
            TimeIntervalPickerConfiguration.Tab.FROM.ordinal,
            null,
        )

    // On the start's date the end must come at least one step after the picked start.
    fun buildToTimePickerConfiguration(
        configuration: TimeIntervalPickerConfiguration,
        from: TimePickerConfiguration,
    ): TimePickerConfiguration =
        buildTimePickerConfiguration(
            configuration.toDate,
            configuration.dateAndTimeLocale,
            configuration.maxDateTime,
            configuration.minDateTime,
            configuration.minuteStep,
            configuration.toTime,
            configuration.timeZone,
            configuration.restrictedDateTimeIntervalsManager,
            TimeIntervalPickerConfiguration.Tab.TO.ordinal,
            if (configuration.toDate == configuration.fromDate) from.time.plusMinutes(configuration.minuteStep.toLong()).let { if (it > from.time) it else END_OF_DAY_TIME } else null,
        )

    /**
     * earliestTime can only raise the lower bound. On the to side, with the end on the start's
     * date and a step of 15, a start of 09:00 gives 09:15. A start of 23:45 wraps to 00:00, which
     * is not after 23:45, so END_OF_DAY_TIME is used instead.
     */
    private fun buildTimePickerConfiguration(
        date: LocalDate,
        dateAndTimeLocale: DateAndTimeLocale,
        maxDateTime: BackendDateTime,
        minDateTime: BackendDateTime,
        timeStep: Int,
        time: LocalTime?,
        timeZone: ZoneId,
        restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
        tab: Int,
        earliestTime: LocalTime?,
    ): TimePickerConfiguration {
        // Both bounds are converted into timeZone before their dates are compared with date, so
        // the date each bound cuts depends on the zone.
        val localMinDateTime = minDateTime.toLocalizedDateTime(timeZone)
        val localMaxDateTime = maxDateTime.toLocalizedDateTime(timeZone)
        // On the min date-time's own date, the earliest time is rounded up: 10:07 with a step of
        // 15 gives 10:15, so no time before the minimum is offered. Every other date starts at
        // START_OF_DAY_TIME.
        val minTimeOfDate = if (localMinDateTime.toBackendDate() == date) {
            localMinDateTime.toBackendTime().ceilToMinuteStep(timeStep)
        } else {
            START_OF_DAY_TIME
        }
        // The later of the two lower bounds wins; a null earliestTime leaves minTimeOfDate.
        val minTime = if (earliestTime != null && earliestTime > minTimeOfDate) earliestTime else minTimeOfDate
        // On the max date-time's own date, the latest time is rounded down: 18:50 with a step of
        // 15 gives 18:45. On other dates END_OF_DAY_TIME is floored onto the same grid.
        val maxTime = if (localMaxDateTime.toBackendDate() == date) {
            localMaxDateTime.toBackendTime().floorToMinuteStep(timeStep)
        } else {
            END_OF_DAY_TIME.floorToMinuteStep(timeStep)
        }
        // A null time falls back to minTime. The restricted intervals come from the manager for
        // this one date only.
        return TimePickerConfiguration(
            dateAndTimeLocale = dateAndTimeLocale,
            id = tab,
            maxTime = maxTime,
            minTime = minTime,
            minuteStep = timeStep,
            restrictedTimeIntervals = restrictedDateTimeIntervalsManager.getTimeIntervalsForDate(date),
            time = time ?: minTime,
        ).sanitize()
    }
}
