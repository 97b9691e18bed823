/*
 * Splits a list of date-time intervals into per-day time intervals in one time zone, and can
 * rebuild a sorted, merged list of date-time intervals from them. The transient map is built once
 * at construction and splits each interval at local day boundaries. Both date lookups and
 * getAsMergedSortedDateTimeIntervals read only that map. The rebuild converts each piece back and
 * joins pieces that meet end to start, so pieces split at a day boundary come back as one
 * interval.
 */
package dk.talromex.backend.utils

import dk.talromex.backend.data.mappers.TimeZoneSerializer
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.END_OF_DAY_TIME
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.START_OF_DAY_TIME
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.isNotEmpty
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.SortedMap
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only the two constructor properties are serialized; the map is rebuilt from them.
 */
@Serializable
class DateTimeIntervalsManager(
    @SerialName("date_time_intervals")
    val dateTimeIntervals: List<BackendDateTimeInterval>,
    @SerialName("time_zone")
    @Serializable(with = TimeZoneSerializer::class)
    val timeZone: ZoneId,
) {
    // Each interval is split into one time interval per local date it covers; the time intervals of a date are sorted and merged.
    @Transient
    private val datesToTimeIntervalsSortedMap: SortedMap<LocalDate, List<BackendTimeInterval>> = run {
        val dateToTimeIntervalPairs = dateTimeIntervals.flatMap {
            val fromDateTime = it.fromDateTime.toLocalizedDateTime(timeZone)
            val fromDate = fromDateTime.toBackendDate()
            val fromTime = fromDateTime.toBackendTime()
            val toDateTime = it.toDateTime.toLocalizedDateTime(timeZone)
            val toDate = toDateTime.toBackendDate()
            val toTime = toDateTime.toBackendTime()
            // Counts whole local days between the dates. It is 0 when both fall on the same date,
            // giving one piece. If toDate is before fromDate, the range below is empty and the
            // interval yields nothing.
            val numberOfDays = ChronoUnit.DAYS.between(fromDate, toDate)
            (0..numberOfDays).mapNotNull { index ->
                val date = fromDate.plusDays(index)
                // The first piece starts at fromTime and the last ends at toTime. For example,
                // 22:00 on day 1 to 02:00 on day 2 gives day 1 22:00–END_OF_DAY_TIME and day 2
                // START_OF_DAY_TIME–02:00.
                val timeIntervalForDate = BackendTimeInterval(
                    fromTime = if (index == 0L) fromTime else START_OF_DAY_TIME,
                    toTime = if (index == numberOfDays) toTime else END_OF_DAY_TIME,
                )
                // Pieces rejected by isNotEmpty are dropped, so a date may get no map entry.
                if (timeIntervalForDate.isNotEmpty()) {
                    date to timeIntervalForDate
                } else {
                    null
                }
            }
        }

        val distinctDatesWithSortedTimeIntervalList =
            dateToTimeIntervalPairs
                .groupBy({ it.first }, { it.second })
                .mapValues {
                    // Sorting by start hour, then minute, lets the merge compare each piece only
                    // with the last accumulated one.
                    mergeConsecutiveTimeIntervals(
                        it.value.sortedWith(compareBy<BackendTimeInterval>({ it.fromTime.hour }, { it.fromTime.minute })),
                    )
                }

        // Keys are ordered by date, which datesWithTimeIntervals and the rebuild rely on.
        distinctDatesWithSortedTimeIntervalList.toSortedMap()
    }

    /**
     * Only the hour and minute are compared, so one piece must end at the exact minute the next
     * one starts.
     */
    private fun BackendTimeInterval.canBeMergedWith(nextBackendTimeInterval: BackendTimeInterval): Boolean {
        return toTime.let { it.hour to it.minute } == nextBackendTimeInterval.fromTime.let { it.hour to it.minute }
    }

    private fun mergeConsecutiveTimeIntervals(intervals: List<BackendTimeInterval>): List<BackendTimeInterval> {
        // The last element of acc is the run still growing. 08:00–10:00 then 10:00–12:00 becomes
        // 08:00–12:00, and a later 13:00–14:00 starts a new element. Empty input gives an empty
        // list.
        return intervals.fold(emptyList()) { acc, backendTimeInterval ->
            val last = acc.lastOrNull()
            when {
                last == null -> listOf(backendTimeInterval)
                last.canBeMergedWith(backendTimeInterval) ->
                    acc
                        .dropLast(1)
                        .plus(
                            BackendTimeInterval(
                                last.fromTime,
                                backendTimeInterval.toTime,
                            ),
                        )
                else -> acc.plus(backendTimeInterval)
            }
        }
    }

    private fun mergeDateTimeIntervals(dateTimeIntervals: List<BackendDateTimeInterval>): List<BackendDateTimeInterval> {
        // The early return keeps first() below from throwing on an empty list.
        if (dateTimeIntervals.isEmpty()) return listOf()
        val result = mutableListOf<BackendDateTimeInterval>()
        val sortedDateTimeIntervals = dateTimeIntervals.sortedBy { it.fromDateTime }
        // acc is the open run. When the next interval does not start exactly where acc ends, acc
        // is closed into result and the next interval becomes the open run. The final run is added
        // after the fold.
        val mergedResult = sortedDateTimeIntervals.drop(1).fold(sortedDateTimeIntervals.first()) { acc, currentInterval ->
            val previousInterval = acc

            if (previousInterval.toDateTime == currentInterval.fromDateTime) {
                BackendDateTimeInterval(
                    previousInterval.fromDateTime,
                    currentInterval.toDateTime,
                )
            } else {
                result += previousInterval
                currentInterval
            }
        }
        result += mergedResult
        return result
    }

    fun getAsMergedSortedDateTimeIntervals(): List<BackendDateTimeInterval> {
        val nonMergedDateTimeIntervals = datesWithTimeIntervals
            .flatMap { date ->
                val timeIntervals = getTimeIntervalsForDate(date)
                timeIntervals.map {
                    val fromDateTime = LocalizedDateTime.of(date, it.fromTime).toBackendDateTime(timeZone)

                    // A piece ending at END_OF_DAY_TIME ends at START_OF_DAY_TIME of the next
                    // date. That matches the next day's first start, so the 22:00–02:00 example
                    // rejoins into one interval.
                    val toDateTime = if (it.toTime != END_OF_DAY_TIME) {
                        LocalizedDateTime.of(date, it.toTime).toBackendDateTime(timeZone)
                    } else {
                        LocalizedDateTime.of(date.plusDays(1), START_OF_DAY_TIME).toBackendDateTime(timeZone)
                    }
                    BackendDateTimeInterval(fromDateTime, toDateTime)
                }
            }
        return mergeDateTimeIntervals(nonMergedDateTimeIntervals)
    }

    val datesWithTimeIntervals: List<LocalDate>
        get() = datesToTimeIntervalsSortedMap.keys.toList()

    /**
     * A date with no pieces gives an empty list.
     */
    fun getTimeIntervalsForDate(date: LocalDate) = datesToTimeIntervalsSortedMap.getOrElse(date) { emptyList() }

    /**
     * Equality ignores the map because it is derived from these two properties.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateTimeIntervalsManager) return false

        if (dateTimeIntervals != other.dateTimeIntervals) return false
        if (timeZone != other.timeZone) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dateTimeIntervals.hashCode()
        result = 31 * result + timeZone.hashCode()
        return result
    }
}
