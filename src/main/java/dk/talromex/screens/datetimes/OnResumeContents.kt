/*
 * On resume, stores the given locale and rebuilds the calendar items for it, keeping the selected
 * dates and the min/max bounds unchanged.
 */
package dk.talromex.screens.datetimes

import dk.talromex.utils.datetimes.DateAndTimeLocale

private suspend fun MultiDatePickerViewModel.onResumeContents(
    contents: MultiDatePickerScreenContents,
    dateAndTimeLocale: DateAndTimeLocale,
): MultiDatePickerScreenContents = contents.copy(
    dateAndTimeLocale = dateAndTimeLocale,
    calendarItems = buildCalendarItems(
        dateAndTimeLocale = dateAndTimeLocale,
        selectedDates = contents.dates,
        maxDate = contents.maxDate,
        minDate = contents.minDate,
    )
)
