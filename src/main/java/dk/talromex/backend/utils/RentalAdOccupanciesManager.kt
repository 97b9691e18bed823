package dk.talromex.backend.utils

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.model.domain.rentalad.RentalAdOccupancy
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.END_OF_DAY_TIME
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.START_OF_DAY_TIME
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import java.time.LocalDate
import java.time.LocalTime
import java.time.temporal.ChronoUnit
import java.util.SortedMap
import java.util.TreeMap

/**
 * Splits each calendar period into per-day occupancies in the calendar's time zone and answers
 * lookups by date. Only the calendar is serialized, so every map below is rebuilt from it on
 * construction.
 */
@Serializable
class RentalAdOccupanciesManager(@SerialName("rental_ad_calendar") val rentalAdCalendar: RentalAdCalendar) {

    /**
     * The properties below depend on this map and are initialized in declaration order, so it must
     * stay first.
     */
    @Transient
    private val datesToRentalAdOccupanciesSortedMap: SortedMap<LocalDate, List<RentalAdOccupancy>> =
        rentalAdCalendar.periods
            .flatMap { period ->
                val fromDate = period.from.toLocalizedDateTime(rentalAdCalendar.timeZone).toBackendDate()
                // The end is converted once, so the start-of-day check and the end date use the
                // same local value.
                val toDateLocalizedDateTime = period.to.toLocalizedDateTime(rentalAdCalendar.timeZone)
                val toDate = toDateLocalizedDateTime.toBackendDate()
                // A period from 00:00 to 00:00 on the same day gives an indexedLastDay of -1, so
                // it adds no dates at all.
                val toTime = toDateLocalizedDateTime.toBackendTime()

                // This calculates the number of days between fromDate and toDate,
                // but if the period is from 1st Dec 2020 10:00 AM to 3rd Dec 2020 00:00 AM, the number of days will be 2,
                // even though it ends on 2nd Dec 2020. So a period ending at the start of a day does not count that day.
                val indexedLastDay = ChronoUnit.DAYS.between(fromDate, toDate).toInt().let {
                    (if (toTime == START_OF_DAY_TIME) it - 1 else it)
                }

                // For every day of the period, this returns a Pair of a date and the occupancy for that date.
                (0..indexedLastDay).map { index ->
                    fromDate.plusDays(index.toLong()) to
                            RentalAdOccupancy(
                                rentalAdCalendarPeriod = period,
                                extendsBefore = index != 0,
                                extendsAfter = index != indexedLastDay
                            )
                }
            }
            .groupBy(keySelector = { (date, _) -> date }, valueTransform = { (_, rentalAdOccupancy) -> rentalAdOccupancy })
            // This is converting the map above into a sorted map, based on dates
            .let { dateToOccupancies -> TreeMap(dateToOccupancies) }

    /**
     * Merges the occupancies of every period type on each date, not only car occupancies.
     */
    @Transient
    private val datesToOccupiedTimeIntervalsSortedMap: SortedMap<LocalDate, List<BackendTimeInterval>> =
        datesToRentalAdOccupanciesSortedMap.mapValues { (_, occupancies) ->
            occupancies.toSortedTimeIntervals().mergeTimeIntervals()
        }.let { dateToOccupiedTimeIntervals -> TreeMap(dateToOccupiedTimeIntervals) }

    /**
     * Dates with no car occupancies are dropped, so a lookup falls back to an empty list.
     */
    @Transient
    private val datesToOwnerMadeOccupiedTimeIntervalsSortedMap: SortedMap<LocalDate, List<BackendTimeInterval>> =
        datesToRentalAdOccupanciesSortedMap
            .mapValues { (_, rentalAdOccupancies) ->
                // Keeps only car occupancies
                rentalAdOccupancies.filter { rentalAdOccupancy ->
                    rentalAdOccupancy.rentalAdCalendarPeriod.details is RentalAdCalendar.Period.Details.CarOccupancyDetails
                }
            }
            .mapValues { (_, rentalAdOccupancies) ->
                // Time intervals describe the occupied part of each single date.
                // For example:
                // Given a TimeInterval of 1st Dec 5 PM to 2nd Dec 10 PM
                // On 1st Dec the interval goes from 5 PM to the end of the day,
                //     but on 2nd Dec, the time interval goes from 00:00 AM to 10 PM
                val fullTimeIntervalsForCurrentDate =
                    rentalAdOccupancies
                        .toSortedTimeIntervals()
                        .mergeTimeIntervals()

                fullTimeIntervalsForCurrentDate
            }
            .filterValues { fullTimeIntervalsForCurrentDate -> fullTimeIntervalsForCurrentDate.isNotEmpty() }
            .let { dateToOwnerMadeFullTimeIntervals -> TreeMap(dateToOwnerMadeFullTimeIntervals) }

    /**
     * Ascending, because the keys come from a TreeMap.
     */
    @Transient
    val sortedDatesWithRentalAdOccupancies: List<LocalDate> = datesToRentalAdOccupanciesSortedMap.keys.toList()

    fun getOwnerMadeOccupiedTimeIntervalsForDate(date: LocalDate): List<BackendTimeInterval> {
        return datesToOwnerMadeOccupiedTimeIntervalsSortedMap[date] ?: emptyList()
    }

    fun getRentalAdOccupanciesForDate(date: LocalDate): List<RentalAdOccupancy> {
        return datesToRentalAdOccupanciesSortedMap[date] ?: emptyList()
    }

    private fun List<BackendTimeInterval>.mergeTimeIntervals(): List<BackendTimeInterval> {
        // Expects input sorted by start time, so only the last merged interval can overlap the
        // next one. Empty input gives an empty list.
        return this.fold(emptyList()) { mergedTimeIntervals, nextTimeInterval ->
            val lastInterval = mergedTimeIntervals.lastOrNull()
                ?: return@fold listOf(nextTimeInterval)

            // Touching intervals merge too, e.g. 08:00-10:00 and 10:00-12:00 become 08:00-12:00.
            if (lastInterval.toTime >= nextTimeInterval.fromTime) {
                // Keeps the later end, so a contained interval cannot shorten it, e.g. 08:00-18:00
                // and 09:00-10:00 stay 08:00-18:00.
                val mergedInterval =
                    BackendTimeInterval(
                        fromTime = lastInterval.fromTime,
                        toTime = if (nextTimeInterval.toTime >= lastInterval.toTime) nextTimeInterval.toTime else lastInterval.toTime
                    )
                // Replaces the last interval with the widened one.
                return@fold mergedTimeIntervals.dropLast(1) + mergedInterval
            }

            return@fold mergedTimeIntervals + nextTimeInterval
        }
    }

    private fun List<RentalAdOccupancy>.toSortedTimeIntervals(): List<BackendTimeInterval> {
        return this
            .map { rentalAdOccupancy ->
                val fromTime: LocalTime = if (rentalAdOccupancy.extendsBefore) {
                    // This means the occupancy started on an earlier day, so we set the time to the start of the day.
                    // For example:
                    // Here the occupancy goes from 1st Dec 7 PM to 3rd Dec 11 AM:
                    //   E.g.
                    //      1st Dec: set to 7 PM to the end of the day,
                    //      2nd Dec: set to the start of the day to the end of the day,
                    //      3rd Dec: set to the start of the day to 11:00 AM,
                    START_OF_DAY_TIME
                } else {
                    // Only the first day of a period uses its real start time.
                    rentalAdOccupancy.rentalAdCalendarPeriod.from
                        .toLocalizedDateTime(rentalAdCalendar.timeZone)
                        .toBackendTime()
                }

                val toTime: LocalTime = if (rentalAdOccupancy.extendsAfter) {
                    // This means the occupancy continues on a later day, so we set the time to the end of the day.
                    // For example:
                    // Here the occupancy goes from 1st Dec 7 PM to 3rd Dec 11 AM:
                    //   E.g.
                    //      1st Dec: set to 7 PM to the end of the day,
                    //      2nd Dec: set to the start of the day to the end of the day,
                    //      3rd Dec: set to the start of the day to 11:00 AM,
                    END_OF_DAY_TIME
                } else {
                    val toTime = rentalAdOccupancy.rentalAdCalendarPeriod.to
                        .toLocalizedDateTime(rentalAdCalendar.timeZone)
                        .toBackendTime()

                    // This also covers a single-day period, e.g. 10th Dec 08:00 to 11th Dec 00:00
                    // gives 08:00 to the end of the day.
                    if (toTime == START_OF_DAY_TIME) {
                        // The occupancy ends exactly at the start of the next day,
                        // e.g. from 10th Dec 08:00 -> 11th Dec 00:00,
                        // so the occupied time slot on 10th Dec lasts until the end of the day
                        END_OF_DAY_TIME
                    } else {
                        // This is simply the time where the occupancy ends
                        toTime
                    }
                }

                // The sort compares only hour and minute. Because the sort is stable, starts
                // within the same minute keep their input order.
                BackendTimeInterval(fromTime, toTime)
            }
            .sortedWith(compareBy({ it.fromTime.hour }, { it.fromTime.minute }))
    }
}
