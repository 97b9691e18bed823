/*
 * Turns a selected date into new screen contents. It derives the new interval ends, has the view
 * model rebuild the calendar items for them, and returns a copy with the dates and items replaced.
 */
package dk.talromex.screens.datetimes

import java.time.LocalDate

internal class DateIntervalPickerViewModelOnDaySelectedClosure1x2(
    private val selectedDate: LocalDate,
    private val viewModel: DateIntervalPickerViewModel,
) : suspend (DateIntervalPickerScreenContents) -> DateIntervalPickerScreenContents {

    override suspend fun invoke(s: DateIntervalPickerScreenContents): DateIntervalPickerScreenContents {
        // An open interval gets closed with the two dates in order; otherwise a new interval starts.
        val targetFromDate = if (s.fromDate != null && s.toDate == null) minOf(s.fromDate, selectedDate) else selectedDate
        val targetToDate = if (s.fromDate != null && s.toDate == null) maxOf(s.fromDate, selectedDate) else null
        // The items are built from the new ends rather than the old state's, so the calendar
        // matches the dates returned.
        val newCalendarItems = viewModel.buildCalendarItems(
            dateAndTimeLocale = s.dateAndTimeLocale,
            fromDate = targetFromDate,
            maxDate = s.maxDate,
            minDate = s.minDate,
            toDate = targetToDate,
        )

        return s.copy(
            fromDate = targetFromDate,
            toDate = targetToDate,
            calendarItems = newCalendarItems,
        )
    }
}
