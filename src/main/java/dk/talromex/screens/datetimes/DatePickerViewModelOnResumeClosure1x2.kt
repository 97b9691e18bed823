/*
 * Builds screen contents for a new date-and-time locale, rebuilding the calendar items through the
 * view model from the current date and stored limits.
 */
package dk.talromex.screens.datetimes

import dk.talromex.utils.datetimes.DateAndTimeLocale

internal class DatePickerViewModelOnResumeClosure1x2(
    private val viewModel: DatePickerViewModel,
    private val dateAndTimeLocale: DateAndTimeLocale
) : suspend (DatePickerScreenContents) -> DatePickerScreenContents {
    /**
     * The items are built with the new locale, so the items and the stored locale change together
     * in one copy.
     */
    override suspend fun invoke(contents: DatePickerScreenContents) = contents.copy(
        calendarItems = viewModel.buildCalendarItems(
            contents.date,
            dateAndTimeLocale,
            contents.maxDate,
            contents.minDate,
        ),
        dateAndTimeLocale = dateAndTimeLocale
    )
}
