/*
 * Builds the flat list of cells for a grid-based month calendar that covers every month from the
 * earlier of the minimum and preferred start dates to the later of the maximum and preferred end
 * dates. Each month contributes a header item followed by day items. There are two public
 * builders. One marks a list of individually selected dates, and the other marks an optional
 * from/to range. Each delegates every month to a private builder with the same selection model.
 * The span lookup lets a header fill a whole row while each day takes a single column.
 */
package dk.talromex.screens.datetimes

import androidx.recyclerview.widget.GridLayoutManager
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toYearMonth
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions.computeBeginningOfWeek
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalField
import java.time.temporal.WeekFields

object CalendarItemsPresentation {

    /**
     * A month header spans seven times a day cell, so it occupies the width of a full week of day
     * cells.
     */
    private const val SPAN_SIZE_CALENDAR_ITEM_DAY = 1
    private const val SPAN_SIZE_CALENDAR_ITEM_MONTH = 7

    private fun buildYearMonthCalendarItems(
        yearMonth: YearMonth,
        yearMonthFirstMustDisplayDate: LocalDate,
        dates: List<LocalDate>,
        maxDate: LocalDate,
        minDate: LocalDate,
        restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
        dayOfWeekField: TemporalField
    ): List<CalendarItem> {
        // Clamps the selectable window to minDate. For example, if minDate is 15 March, March days
        // before the 15th become unavailable, while April still starts on 1 April.
        val startOfMonth = yearMonth.atDay(1).let { if (it > minDate) it else minDate }
        // Same clamp at the upper end. Days after maxDate stay in the grid but are styled
        // unavailable.
        val endOfMonth = yearMonth.atEndOfMonth().let { if (it < maxDate) it else maxDate }
        // The grid starts at the week beginning of the first date that must be shown and always
        // runs to the real end of the month, not the clamped one. For example, with March 2024 and
        // a start of 26 Feb, numberOfDays is 34 + 1 = 35.
        val firstDayOfWeek = yearMonthFirstMustDisplayDate.computeBeginningOfWeek(dayOfWeekField)
        // Determine the number of days that have to be displayed, starting from the first day of the first week and ending
        // at the last day of the month.
        val numberOfDays = firstDayOfWeek.until(yearMonth.atEndOfMonth(), ChronoUnit.DAYS) + 1
        val calendarItems = mutableListOf<CalendarItem>()
        // Generate scroll calendar item for the month.
        calendarItems.add(CalendarItem.Month(yearMonth))
        // Generate calendar items for days of the month.
        calendarItems.addAll(
            (0..<numberOfDays).map {
                val date = firstDayOfWeek.plusDays(it)
                // Only the first interval is inspected. hasRestrictedTimeIntervals is true when
                // the date has any interval at all.
                val firstTimeInterval = restrictedDateTimeIntervalsManager.getTimeIntervalsForDate(date).firstOrNull()
                CalendarItem.Day(
                    date = date,
                    displayedYearMonth = yearMonth,
                    hasRestrictedTimeIntervals = firstTimeInterval != null,
                    style = when {
                        // Order matters here. Leading days from another month are hidden first.
                        // Next, days outside the min/max window are unavailable even if they are
                        // selected. Then selection wins over a full-day restriction, so a selected
                        // fully restricted day still shows as selected.
                        date.toYearMonth() != yearMonth -> CalendarItem.Day.Style.INVISIBLE
                        date < startOfMonth || date > endOfMonth -> CalendarItem.Day.Style.UNAVAILABLE
                        dates.contains(date) -> CalendarItem.Day.Style.SELECTION_STANDALONE
                        firstTimeInterval == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL -> CalendarItem.Day.Style.UNAVAILABLE
                        else -> CalendarItem.Day.Style.AVAILABLE
                    }
                )
            }
        )
        return calendarItems
    }

    /**
     * Creates a list of [CalendarItem] instances for all the calendar months from the first calendar day (minimum of
     * [minDate] and [preferredCalendarStartDate]) to the last calendar day (maximum of [maxDate] and
     * [preferredCalendarEndDate]).
     */
    fun buildCalendarItems(
        dateAndTimeLocale: DateAndTimeLocale,
        dates: List<LocalDate>,
        maxDate: LocalDate,
        minDate: LocalDate,
        preferredCalendarEndDate: LocalDate,
        preferredCalendarStartDate: LocalDate,
        restrictedDateTimeIntervalsManager: DateTimeIntervalsManager
    ): List<CalendarItem> {
        // The locale decides which weekday starts each grid row.
        val firstDayOfWeek = WeekFields.of(dateAndTimeLocale.javaLocale).dayOfWeek()
        val fromDate = minOf(minDate, preferredCalendarStartDate)
        val fromYearMonth = fromDate.toYearMonth()
        // Months are counted inclusively. A range from January to March gives until = 2, plus 1 =
        // 3 iterations. If the end month is before the start month, the range is empty and no
        // items are produced.
        return (0..<(fromYearMonth.until(maxOf(maxDate, preferredCalendarEndDate).toYearMonth(), ChronoUnit.MONTHS) + 1))
            .flatMap { iteration ->
                val yearMonth = fromYearMonth.plusMonths(iteration)
                // Only the first month starts its grid from the calendar start date's week. Later
                // months start from their own 1st, so weeks already shown before the start date
                // are skipped.
                buildYearMonthCalendarItems(
                    yearMonth = yearMonth,
                    yearMonthFirstMustDisplayDate = if (iteration == 0L) fromDate else yearMonth.atDay(1),
                    dates = dates,
                    minDate = minDate,
                    maxDate = maxDate,
                    restrictedDateTimeIntervalsManager = restrictedDateTimeIntervalsManager,
                    dayOfWeekField = firstDayOfWeek
                )
            }
    }

    /**
     * This is a variant of the builder above for range selection. fromDate and toDate mark the
     * chosen interval instead of a list of dates, and either one may be null.
     */
    fun buildCalendarItems(
        dateAndTimeLocale: DateAndTimeLocale,
        fromDate: LocalDate?,
        maxDate: LocalDate,
        minDate: LocalDate,
        preferredCalendarEndDate: LocalDate,
        preferredCalendarStartDate: LocalDate,
        restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
        toDate: LocalDate?
    ): List<CalendarItem> {
        val firstDayOfWeek = WeekFields.of(dateAndTimeLocale.javaLocale).dayOfWeek()
        val calendarStartDate = minOf(minDate, preferredCalendarStartDate)
        val fromYearMonth = calendarStartDate.toYearMonth()
        return (0..<(fromYearMonth.until(maxOf(maxDate, preferredCalendarEndDate).toYearMonth(), ChronoUnit.MONTHS) + 1))
            .flatMap { iteration ->
                val yearMonth = fromYearMonth.plusMonths(iteration)
                buildYearMonthCalendarItems(
                    yearMonth = yearMonth,
                    yearMonthFirstMustDisplayDate = if (iteration == 0L) calendarStartDate else yearMonth.atDay(1),
                    fromDate = fromDate,
                    minDate = minDate,
                    maxDate = maxDate,
                    restrictedDateTimeIntervalsManager = restrictedDateTimeIntervalsManager,
                    dayOfWeekField = firstDayOfWeek,
                    toDate = toDate
                )
            }
    }

    private fun buildYearMonthCalendarItems(
        yearMonth: YearMonth,
        yearMonthFirstMustDisplayDate: LocalDate,
        fromDate: LocalDate?,
        maxDate: LocalDate,
        minDate: LocalDate,
        restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
        toDate: LocalDate?,
        dayOfWeekField: TemporalField
    ): List<CalendarItem> {
        val startOfMonth = yearMonth.atDay(1).let { if (it > minDate) it else minDate }
        val endOfMonth = yearMonth.atEndOfMonth().let { if (it < maxDate) it else maxDate }
        val firstDayOfWeek = yearMonthFirstMustDisplayDate.computeBeginningOfWeek(dayOfWeekField)
        // Determine the number of days that have to be displayed, starting from the first day of the first week and ending
        // at the last day of the month.
        val numberOfDays = firstDayOfWeek.until(yearMonth.atEndOfMonth(), ChronoUnit.DAYS) + 1
        val calendarItems = mutableListOf<CalendarItem>()
        // Generate scroll calendar item for the month.
        calendarItems.add(CalendarItem.Month(yearMonth))
        // Generate calendar items for days of the month.
        calendarItems.addAll(
            (0..<numberOfDays).map {
                val date = firstDayOfWeek.plusDays(it)
                val firstTimeInterval = restrictedDateTimeIntervalsManager.getTimeIntervalsForDate(date).firstOrNull()
                CalendarItem.Day(
                    date = date,
                    displayedYearMonth = yearMonth,
                    hasRestrictedTimeIntervals = firstTimeInterval != null,
                    style = when {
                        // The same hidden and unavailable rules come first, so range days outside
                        // the min/max window lose their selection styling.
                        date.toYearMonth() != yearMonth -> CalendarItem.Day.Style.INVISIBLE
                        date < startOfMonth || date > endOfMonth -> CalendarItem.Day.Style.UNAVAILABLE
                        // A lone fromDate, or one equal to toDate, is drawn as a single selected
                        // day. For example, with from 5 and to 8, day 5 is the start, days 6 and 7
                        // are the middle, and day 8 is the end.
                        fromDate != null && date == fromDate && (toDate == null || toDate == fromDate) -> CalendarItem.Day.Style.SELECTION_STANDALONE
                        fromDate != null && date == fromDate -> CalendarItem.Day.Style.SELECTION_INTERVAL_START
                        // If toDate is set without fromDate, only that day is highlighted as an
                        // interval end, and no middle days are drawn.
                        toDate != null && date == toDate -> CalendarItem.Day.Style.SELECTION_INTERVAL_END
                        fromDate != null && toDate != null && date > fromDate && date < toDate -> CalendarItem.Day.Style.SELECTION_INTERVAL_MIDDLE
                        // Days inside the range that have a full-day restriction are caught by the
                        // earlier range checks, so they still show as middle days.
                        firstTimeInterval == DateAndTimeConstants.FULL_DAY_TIME_INTERVAL -> CalendarItem.Day.Style.UNAVAILABLE
                        else -> CalendarItem.Day.Style.AVAILABLE
                    }
                )
            }
        )
        return calendarItems
    }

    /**
     * The lookup reads spans from the receiver list by adapter position. This list must be the
     * same one the adapter displays, or the spans will not match the cells.
     */
    fun List<CalendarItem>.buildGridLayoutManagerSpanSizeLookup() = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int) = when (get(position)) {
            is CalendarItem.Day -> SPAN_SIZE_CALENDAR_ITEM_DAY
            is CalendarItem.Month -> SPAN_SIZE_CALENDAR_ITEM_MONTH
        }
    }
}
