/*
 * Turns a rental ad's occupancies into a flat list of calendar items: a Month header per month
 * (except the first), followed by week-aligned Day cells. buildRentalAdCalendarItems works out the
 * month range, builds one map from dates to padded occupancies up front, then calls
 * buildYearMonthRentalAdCalendarItems for each month and concatenates the results. The padding map
 * is built in date order, and each day's list depends on the previous day's, so a rental period
 * keeps the same slot index across consecutive days. Placeholders fill slots freed by ended
 * periods. An unexpected occupancy subtype makes the private builders return null, which the
 * public entry point turns into an exception with !!.
 */
package dk.talromex.domain.model.rental_ad.calendar

import dk.talromex.backend.model.domain.rentalad.RentalAdCalendar
import dk.talromex.backend.model.domain.rentalad.RentalAdOccupancy
import dk.talromex.backend.utils.RentalAdOccupanciesManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalField
import java.time.temporal.WeekFields
import unnamed.exhaustiveWhenElse

object RentalAdCalendarItemsPresentation {

    /**
     * @return null if [RentalAdOccupanciesManager.getRentalAdOccupanciesForDate] in [rentalAdOccupanciesManager]
     * returns [RentalAdOccupancy]s whose [RentalAdCalendar.Period.Details] are of an unexpected type, which should
     * never happen.
     */
    private fun buildDatesToDisplayedPaddedRentalAdCalendarDayOccupanciesMap(
        rentalAdOccupanciesManager: RentalAdOccupanciesManager
    ): Map<LocalDate, List<RentalAdCalendarDayOccupancy>>? {
        val rentalAdCalendar = rentalAdOccupanciesManager.rentalAdCalendar
        val sortedDatesWithRentalAdOccupancies =
            rentalAdOccupanciesManager.sortedDatesWithRentalAdOccupancies

        // Seeded with the first date (or today if there are no dates) and no occupancies, so the first date
        // is never padded.
        var previousDate =
            Pair(
                sortedDatesWithRentalAdOccupancies.firstOrNull()
                    ?: LocalDate.now(rentalAdCalendar.timeZone),
                listOf<RentalAdCalendarDayOccupancy>()
            )
        // associateWith visits the sorted dates in order and the lambda mutates previousDate, so
        // each day's result depends on the day before; the map keeps that date order.
        val datesToDisplayedRentalAdCalendarDayOccupanciesMap =
            sortedDatesWithRentalAdOccupancies.associateWith { date ->
                val previousDatePaddedRentalAdCalendarDayOccupancies = previousDate.second

                // Only RentalDetails periods become displayed occupancies; car occupancy,
                // GetAround blocker and detail-less periods are dropped here.
                val currentDateOccupiedRentalAdCalendarDayOccupancies =
                    rentalAdOccupanciesManager
                        .getRentalAdOccupanciesForDate(date)
                        .filter {
                            when (it.rentalAdCalendarPeriod.details) {
                                is RentalAdCalendar.Period.Details.RentalDetails -> true

                                is RentalAdCalendar.Period.Details.CarOccupancyDetails -> false
                                is RentalAdCalendar.Period.Details.GetAroundBlockerDetails -> false

                                // The return below is a non-local return from the whole builder,
                                // since filter is inline, so one unexpected type discards the
                                // entire map.
                                null -> false
                                else -> return null.also { exhaustiveWhenElse() }
                            }
                        }
                        .map { OccupiedRentalAdCalendarDayOccupancy(date, it) }
                        .let {
                            // Padding only continues from an immediately preceding day that had
                            // occupancies. For example, with occupancies on days 3 and 5, day 5 is
                            // not padded and keeps the manager's order.
                            if (previousDate.first == date.minusDays(1) &&
                                previousDatePaddedRentalAdCalendarDayOccupancies.isNotEmpty()
                            ) {
                                // The !! relies on the previous list holding only occupied or
                                // placeholder items, which is all this builder and the padding
                                // produce.
                                padCurrentDateOccupiedRentalAdCalendarDayOccupanciesBasedOnPreviousDayOnes(
                                    currentDate = date,
                                    currentDateOccupiedRentalAdCalendarDayOccupancies = it,
                                    previousDayPaddedRentalAdCalendarDayOccupancies =
                                    previousDatePaddedRentalAdCalendarDayOccupancies
                                )!!
                            } else {
                                it
                            }
                        }

                // The padded list, not the raw one, is stored so the next day aligns with the
                // slots actually displayed.
                previousDate = date to currentDateOccupiedRentalAdCalendarDayOccupancies

                currentDateOccupiedRentalAdCalendarDayOccupancies
            }

        return datesToDisplayedRentalAdCalendarDayOccupanciesMap
    }

    /**
     * Builds the optional Month header plus whole weeks of Day cells covering yearMonth, from the
     * week of yearMonthFirstMustDisplayDate to the end of the month's last week.
     */
    private fun buildYearMonthRentalAdCalendarItems(
        datesToDisplayedPaddedRentalAdCalendarDayOccupanciesMap: Map<
            LocalDate,
            List<RentalAdCalendarDayOccupancy>
            >,
        dayOfWeekField: TemporalField,
        maxDate: LocalDate,
        minSelectableDate: LocalDate,
        rentalAdOccupanciesManager: RentalAdOccupanciesManager,
        selectedDates: List<LocalDate>,
        yearMonth: YearMonth,
        yearMonthFirstMustDisplayDate: LocalDate,
        skipMonthItem: Boolean
    ): List<RentalAdCalendarItem> {
        // Selectable start is the later of the month's first day and minSelectableDate; days
        // before it are styled UNAVAILABLE.
        val leastFuturePossibleYearMonthFirstDate = yearMonth.atDay(1)
            .let { if (it > minSelectableDate) it else minSelectableDate }
        val yearMonthLastDate = yearMonth.atEndOfMonth()
        // Selectable end is the earlier of the month's last day and maxDate.
        val mostFuturePossibleYearMonthLastDate = yearMonthLastDate
            .let { if (it < maxDate) it else maxDate }

        // The grid starts on the locale's first day of the week containing the must-display date,
        // so for the first month, weeks before that date are not emitted at all.
        val beginningOfWeekProceedingYearMonthFirstDate =
            yearMonthFirstMustDisplayDate.computeBeginningOfWeek(dayOfWeekField)

        // Make sure that the last week of the month, has all 7 days displayed
        val lastUnselectableDate =
            yearMonthLastDate.plusDays(
                (
                    7L - (
                        (beginningOfWeekProceedingYearMonthFirstDate.until(
                            yearMonthLastDate,
                            ChronoUnit.DAYS
                        ).plus(1L)) % 7L
                        )
                    ) % 7L
            )

        // Inclusive count of grid cells, always a multiple of 7. Example: if the grid starts 3
        // days before the 1st of a 30-day month, the span to month end is 33 days, 33 % 7 = 5, so
        // 2 trailing days are added and numDays = 35.
        val numDays =
            beginningOfWeekProceedingYearMonthFirstDate.until(lastUnselectableDate, ChronoUnit.DAYS).plus(1L)

        val rentalAdCalendar = rentalAdOccupanciesManager.rentalAdCalendar

        val calendarHorizon = rentalAdCalendar.calendarHorizon

        // Today in the ad's time zone; it splits past from future styles.
        val today = LocalDate.now(rentalAdCalendar.timeZone)

        // The header is skipped only for the first month, as buildRentalAdCalendarItems passes
        // skipMonthItem for monthIndex 0.
        return (if (!skipMonthItem) listOf(RentalAdCalendarItem.Month(yearMonth)) else listOf()) +
            (0L until numDays).map { dayOfMonth ->

                val date = beginningOfWeekProceedingYearMonthFirstDate.plusDays(dayOfMonth)

                // Dates without occupancies, including leading and trailing cells, get an empty
                // list.
                val rentalAdCalendarDayOccupancies =
                    datesToDisplayedPaddedRentalAdCalendarDayOccupanciesMap[date]
                        ?: listOf()

                // Just accepting that there is a potential that this could be more than one...
                val ownerLeasingTimeInterval =
                    rentalAdOccupanciesManager
                        .getOwnerMadeOccupiedTimeIntervalsForDate(date)
                        .firstOrNull()

                // Dates outside of [yearMonth] are kept as invisible items
                RentalAdCalendarItem.Day(
                    date = date,
                    dateInfo = rentalAdCalendar.dateInfoMap?.get(date),
                    displayedYearMonth = yearMonth,
                    paddedRentalAdCalendarDayOccupancies = rentalAdCalendarDayOccupancies,
                    selected = date in selectedDates,
                    style = when {
                        // Leading and trailing cells from neighbouring months are still emitted,
                        // keeping every row 7 cells wide.
                        date.toYearMonth() != yearMonth -> RentalAdCalendarItem.Day.Style.INVISIBLE

                        // Cells of this month outside the selectable range fall through to
                        // UNAVAILABLE.
                        date in leastFuturePossibleYearMonthFirstDate..mostFuturePossibleYearMonthLastDate ->
                            when {
                                // An owner interval covering the full day marks the date occupied;
                                // only the first interval returned by the manager is considered.
                                ownerLeasingTimeInterval == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL -> {
                                    if (date < today) RentalAdCalendarItem.Day.Style.OCCUPIED_PAST else
                                        RentalAdCalendarItem.Day.Style.OCCUPIED_FUTURE
                                }
                                // Any other owner interval means partial occupancy; future days
                                // from the horizon's start date onward get the horizon variant.
                                ownerLeasingTimeInterval != null -> {
                                    if (date < today) RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_PAST else {
                                        if (calendarHorizon != null &&
                                            date >=
                                            calendarHorizon.from.toLocalizedDateTime(rentalAdCalendar.timeZone)
                                                .toBackendDate()
                                        )
                                            RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE_CALENDAR_HORIZON
                                        else
                                            RentalAdCalendarItem.Day.Style.PARTIALLY_OCCUPIED_FUTURE
                                    }
                                }
                                // The horizon start is converted to a date in the ad's time zone,
                                // so a free day on or after that date is styled as beyond the
                                // horizon.
                                calendarHorizon != null &&
                                    date >=
                                    calendarHorizon
                                        .from
                                        .toLocalizedDateTime(rentalAdCalendar.timeZone)
                                        .toBackendDate() ->
                                    RentalAdCalendarItem.Day.Style.FREE_CALENDAR_HORIZON
                                else -> RentalAdCalendarItem.Day.Style.FREE
                            }
                        else -> RentalAdCalendarItem.Day.Style.UNAVAILABLE
                    }
                )
            }
    }

    /**
     * The locale-based day-of-week field runs 1 to 7 from the locale's first weekday. With Monday
     * first, a Wednesday has value 3 and moves back 2 days to Monday; with Sunday first it has
     * value 4 and moves back 3 days to Sunday.
     */
    private fun LocalDate.computeBeginningOfWeek(dayOfWeekField: TemporalField): LocalDate =
        minusDays(
            dayOfWeekField.getFrom(this) - 1L
        )

    /**
     * @return null if the first of [continuingPaddedRentalAdCalendarDayOccupancies] is neither an
     * [OccupiedRentalAdCalendarDayOccupancy] nor a [PlaceholderRentalAdCalendarDayOccupancy]
     */
    private fun mergeContinuingAndNewRentalAdCalendarDayOccupancies(
        continuingPaddedRentalAdCalendarDayOccupancies: List<RentalAdCalendarDayOccupancy>,
        newOccupiedRentalAdCalendarDayOccupancies: List<OccupiedRentalAdCalendarDayOccupancy>
    ): List<RentalAdCalendarDayOccupancy>? {
        // Walks the continuing slots recursively: occupied items stay in place and each
        // placeholder takes the next new occupancy. When either list runs out, the rest of the
        // other is appended. Example: continuing [A, P, B] and new [C, D] give [A, C, B, D];
        // recursion depth follows the continuing list length.
        return when {
            continuingPaddedRentalAdCalendarDayOccupancies.isEmpty() -> newOccupiedRentalAdCalendarDayOccupancies
            newOccupiedRentalAdCalendarDayOccupancies.isEmpty() -> continuingPaddedRentalAdCalendarDayOccupancies
            else -> when (
                val firstContinuingPaddedRentalAdCalendarDayOccupancy =
                    continuingPaddedRentalAdCalendarDayOccupancies.first()
            ) {
                is OccupiedRentalAdCalendarDayOccupancy ->
                    listOf(firstContinuingPaddedRentalAdCalendarDayOccupancy) +
                        mergeContinuingAndNewRentalAdCalendarDayOccupancies(
                            continuingPaddedRentalAdCalendarDayOccupancies = continuingPaddedRentalAdCalendarDayOccupancies
                                .drop(1),
                            newOccupiedRentalAdCalendarDayOccupancies = newOccupiedRentalAdCalendarDayOccupancies
                        )!!
                is PlaceholderRentalAdCalendarDayOccupancy ->
                    newOccupiedRentalAdCalendarDayOccupancies.take(1) +
                        mergeContinuingAndNewRentalAdCalendarDayOccupancies(
                            continuingPaddedRentalAdCalendarDayOccupancies = continuingPaddedRentalAdCalendarDayOccupancies
                                .drop(1),
                            newOccupiedRentalAdCalendarDayOccupancies = newOccupiedRentalAdCalendarDayOccupancies.drop(1)
                        )!!
                else -> return null.also { exhaustiveWhenElse() }
            }
        }
    }

    /**
     * @return null if [previousDayPaddedRentalAdCalendarDayOccupancies] contains an occupancy that is neither an
     * [OccupiedRentalAdCalendarDayOccupancy] nor a [PlaceholderRentalAdCalendarDayOccupancy]
     */
    private fun padCurrentDateOccupiedRentalAdCalendarDayOccupanciesBasedOnPreviousDayOnes(
        currentDate: LocalDate,
        currentDateOccupiedRentalAdCalendarDayOccupancies: List<OccupiedRentalAdCalendarDayOccupancy>,
        previousDayPaddedRentalAdCalendarDayOccupancies: List<RentalAdCalendarDayOccupancy>
    ): List<RentalAdCalendarDayOccupancy>? {
        // Keys today's occupancies by period so each slot from the previous day can find its
        // continuation; occupancies sharing a period collapse to the last one.
        val currentDateRentalOccupancyPeriodToOccupiedRentalAdCalendarDayOccupancyMap =
            currentDateOccupiedRentalAdCalendarDayOccupancies
                .associateBy { it.rentalAdOccupancy.rentalAdCalendarPeriod }

        // One placeholder instance serves every freed slot for this date.
        val placeholderRentalAdCalendarDayOccupancy = PlaceholderRentalAdCalendarDayOccupancy(currentDate)

        // Each previous-day slot becomes today's occupancy for the same period, or a placeholder
        // if none exists. Example: previous [A, B] with today B' (B's period) and C gives [P, B'],
        // and the merge then puts C into P, giving [C, B'].
        return previousDayPaddedRentalAdCalendarDayOccupancies
            .map {
                // Placeholders stay placeholders, so a freed slot remains free until a new
                // occupancy fills it in the merge.
                when (it) {
                    is OccupiedRentalAdCalendarDayOccupancy ->
                        currentDateRentalOccupancyPeriodToOccupiedRentalAdCalendarDayOccupancyMap[
                            it.rentalAdOccupancy.rentalAdCalendarPeriod
                            // Populate currentDate placeholder if there is no matching rental occupancy period
                            // for the previousDay occupied item, which can occur if:
                            // A previousDay is occupied and currentDay may not as the period(s) have ended
                            ]
                            ?: placeholderRentalAdCalendarDayOccupancy
                    is PlaceholderRentalAdCalendarDayOccupancy -> placeholderRentalAdCalendarDayOccupancy
                    else -> return null.also { exhaustiveWhenElse() }
                }
            }
            // Since we previously populate currentDate placeholder if there is no matching rental occupancy period
            // for the previousDayPaddedRentalAdCalendarDayOccupancies - it is necessary to remove trailing
            // placeholderRentalAdCalendarDayOccupancies if there are any
            .dropLastWhile { it is PlaceholderRentalAdCalendarDayOccupancy }
            .let { continuingPaddedRentalAdCalendarDayOccupancies ->
                val trimmedOutDateOccupiedRentalAdCalendarDayOccupancies =
                    currentDateOccupiedRentalAdCalendarDayOccupancies.filter {
                        // Occupancies already placed in a continued slot are excluded; the matched
                        // items are the same instances taken from the map, so they are found here.
                        it !in continuingPaddedRentalAdCalendarDayOccupancies
                    }

                // Trailing placeholders were dropped, so a list such as [A', P] becomes [A'] and
                // any new occupancies beyond the free slots are appended after it.
                mergeContinuingAndNewRentalAdCalendarDayOccupancies(
                    continuingPaddedRentalAdCalendarDayOccupancies = continuingPaddedRentalAdCalendarDayOccupancies,
                    newOccupiedRentalAdCalendarDayOccupancies = trimmedOutDateOccupiedRentalAdCalendarDayOccupancies
                )
            }
    }

    /**
     * Produces the full item list for the range spanning the earlier of minDate and
     * preferredCalendarStartDate to the later of maxDate and preferredCalendarEndDate. Only days
     * from the later start up to maxDate are selectable.
     */
    fun buildRentalAdCalendarItems(
        dateAndTimeLocale: DateAndTimeLocale,
        maxDate: LocalDate,
        minDate: LocalDate,
        preferredCalendarEndDate: LocalDate,
        preferredCalendarStartDate: LocalDate,
        rentalAdOccupanciesManager: RentalAdOccupanciesManager,
        selectedDates: List<LocalDate>
    ): List<RentalAdCalendarItem> {
        // Week layout follows the locale, so the grid's first column differs between Monday-first
        // and Sunday-first locales.
        val dayOfWeekField = WeekFields.of(dateAndTimeLocale.javaLocale).dayOfWeek()

        val firstMonthCalendarDate = minOf(minDate, preferredCalendarStartDate)

        val firstMonthYear = firstMonthCalendarDate.toYearMonth()

        // The later of the two start dates is the first selectable date; earlier displayed days
        // are UNAVAILABLE.
        val lastSelectableDate = maxOf(minDate, preferredCalendarStartDate)

        val lastMonthCalendarDate = maxOf(maxDate, preferredCalendarEndDate)

        val lastMonthYear = lastMonthCalendarDate.toYearMonth()

        // Inclusive month count: a range within a single month gives 1.
        val monthsCount = (firstMonthYear.until(lastMonthYear, ChronoUnit.MONTHS)) + 1L

        // Built once and shared by every month, so padding runs across month boundaries.
        val datesToDisplayedPaddedRentalAdCalendarDayOccupanciesMap =
            buildDatesToDisplayedPaddedRentalAdCalendarDayOccupanciesMap(rentalAdOccupanciesManager)!!

        return (0L until monthsCount).flatMap { monthIndex ->
            val yearMonth = firstMonthYear.plusMonths(monthIndex)
            // Only the first month starts its grid from the week of the earliest date rather than
            // from day 1.
            val yearMonthFirstInRelationToDateToFromMustDisplayDate =
                if (monthIndex == 0L) firstMonthCalendarDate else yearMonth.atDay(1)
            buildYearMonthRentalAdCalendarItems(
                datesToDisplayedPaddedRentalAdCalendarDayOccupanciesMap =
                datesToDisplayedPaddedRentalAdCalendarDayOccupanciesMap,
                dayOfWeekField = dayOfWeekField,
                maxDate = maxDate,
                minSelectableDate = lastSelectableDate,
                rentalAdOccupanciesManager = rentalAdOccupanciesManager,
                selectedDates = selectedDates,
                yearMonth = yearMonth,
                yearMonthFirstMustDisplayDate = yearMonthFirstInRelationToDateToFromMustDisplayDate,
                skipMonthItem = monthIndex == 0L
            )
        }
    }
}
