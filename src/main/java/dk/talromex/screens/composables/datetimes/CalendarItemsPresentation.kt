/*
 * Turns a date range into one flat list for a seven-column grid: for each month from the month of
 * minDate to the month of maxDate, a header item is followed by that month's day items.
 * buildCalendarItems walks the months and passes each one, with the first date that must be shown,
 * to buildYearMonthCalendarItems. That helper backs the date up with computeBeginningOfWeek and
 * emits every day from there to the month's last day. Styling comes from the caller's lambda,
 * which is invoked once per day item, in list order.
 */
package dk.talromex.screens.composables.datetimes

import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions
import dk.talromex.utils.datetimes.DateAndTimeLocale
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalField
import java.time.temporal.WeekFields

/**
 * Builds the flat `[MonthHeader, Day, Day, ...]` list consumed by [CalendarView].
 */
object CalendarItemsPresentation {

    /**
     * Build the full flat list of [CalendarItem] entries for every month from [minDate] to [maxDate].
     * Weeks start on the first day of week of [dateAndTimeLocale].
     *
     * @param dayStyleForDate Source of truth for per-cell styling, called for every day cell.
     */
    fun buildCalendarItems(
        dateAndTimeLocale: DateAndTimeLocale,
        dayStyleForDate: (date: LocalDate, yearMonth: YearMonth) -> CalendarItem.Day.Style,
        maxDate: LocalDate,
        minDate: LocalDate,
    ): List<CalendarItem> {
        // The locale's WeekFields decide which weekday starts a week, so the same range can yield
        // different leading days under different locales.
        val dayOfWeekField: TemporalField = WeekFields.of(dateAndTimeLocale.javaLocale).dayOfWeek()
        val firstDisplayMonth: YearMonth = with(DateAndTimeConversionExtensions) { minDate.toYearMonth() }
        val lastDisplayMonth: YearMonth = with(DateAndTimeConversionExtensions) { maxDate.toYearMonth() }
        // Inclusive month count: from March to May, until gives 2, plus 1 makes 3 months. If
        // maxDate's month lies before minDate's, the count is zero or less and the result is an
        // empty list.
        val totalMonths: Long = firstDisplayMonth.until(lastDisplayMonth, ChronoUnit.MONTHS) + 1L
        val items: MutableList<CalendarItem> = mutableListOf()

        (0 until totalMonths).forEach { monthOffset: Long ->
            val yearMonth: YearMonth = firstDisplayMonth.plusMonths(monthOffset)
            // The first month starts at the week of minDate instead of the 1st of the month.
            val yearMonthFirstMustDisplayDate: LocalDate = if (monthOffset == 0L) {
                // Only the first month may start mid-month, so days before the week of minDate are
                // never listed.
                minDate
            } else {
                yearMonth.atDay(1)
            }
            items.addAll(
                buildYearMonthCalendarItems(
                    yearMonth = yearMonth,
                    yearMonthFirstMustDisplayDate = yearMonthFirstMustDisplayDate,
                    dayOfWeekField = dayOfWeekField,
                    dayStyleForDate = dayStyleForDate,
                ),
            )
        }

        return items
    }

    private fun buildYearMonthCalendarItems(
        yearMonth: YearMonth,
        yearMonthFirstMustDisplayDate: LocalDate,
        dayOfWeekField: TemporalField,
        dayStyleForDate: (date: LocalDate, yearMonth: YearMonth) -> CalendarItem.Day.Style,
    ): List<CalendarItem> {
        // Each month stops at its own last day, so no days of the next month are appended after
        // it.
        val lastMonthDate: LocalDate = yearMonth.atEndOfMonth()
        val computedFirstDisplayDateForMonth: LocalDate = with(DateAndTimeExtraExtensions) {
            yearMonthFirstMustDisplayDate.computeBeginningOfWeek(dayOfWeekField = dayOfWeekField)
        }
        // Inclusive day count from the computed start to month end: a start 3 days before the 1st
        // of a 30-day month gives 32, plus 1, so 33 day items.
        val numberOfDaysOfMonthSelection: Long = (computedFirstDisplayDateForMonth.until(lastMonthDate, ChronoUnit.DAYS) + 1L)

        val monthItems: List<CalendarItem> = listOf(
            CalendarItem.MonthHeader(yearMonth = yearMonth),
        )

        val dayItems: List<CalendarItem.Day> = (0 until numberOfDaysOfMonthSelection)
            .map { dayOffset: Long ->
                val date: LocalDate = computedFirstDisplayDateForMonth.plusDays(dayOffset)
                CalendarItem.Day(
                    date = date,
                    style = dayStyleForDate(date, yearMonth),
                    yearMonth = yearMonth,
                )
            }
        // The header is placed first, so each month and its days form one contiguous run in the
        // flat list.
        return monthItems + dayItems
    }
}
