/*
 * Applies a locale to the screen contents. The view model rebuilds the calendar items with that
 * locale and the state's existing dates and bounds.
 */
package dk.talromex.screens.datetimes

import dk.talromex.utils.datetimes.DateAndTimeLocale

internal class DateIntervalPickerViewModelOnResumeClosure1x2(
    private val viewModel: DateIntervalPickerViewModel,
    private val dateAndTimeLocale: DateAndTimeLocale,
) : suspend (DateIntervalPickerScreenContents) -> DateIntervalPickerScreenContents {

    override suspend fun invoke(s: DateIntervalPickerScreenContents): DateIntervalPickerScreenContents {
        val newCalendarItems = viewModel.buildCalendarItems(
            dateAndTimeLocale = dateAndTimeLocale,
            fromDate = s.fromDate,
            maxDate = s.maxDate,
            minDate = s.minDate,
            toDate = s.toDate,
        )
        // The items and the locale are replaced in the same copy, so the stored locale matches the
        // one the items were built with.
        return s.copy(
            calendarItems = newCalendarItems,
            dateAndTimeLocale = dateAndTimeLocale,
        )
    }
}
