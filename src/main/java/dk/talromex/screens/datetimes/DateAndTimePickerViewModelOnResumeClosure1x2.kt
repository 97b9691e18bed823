/*
 * Swaps in the new locale and rebuilds the calendar items with it, keeping the current date
 * selection. The bounds come from the contents in its time zone, and the other inputs come from
 * the view model's args.
 */
package dk.talromex.screens.datetimes

import dk.talromex.utils.datetimes.DateAndTimeLocale

internal class DateAndTimePickerViewModelOnResumeClosure1x2(
    private val dateAndTimeLocale: DateAndTimeLocale,
    private val viewModel: DateAndTimePickerViewModel
) : suspend (DateAndTimePickerScreenContents) -> DateAndTimePickerScreenContents {

    override suspend fun invoke(contents: DateAndTimePickerScreenContents): DateAndTimePickerScreenContents =
        contents.copy(
            dateAndTimeLocale = dateAndTimeLocale,
            calendarItems = CalendarItemsPresentation.buildCalendarItems(
                dateAndTimeLocale = dateAndTimeLocale,
                minDate = contents.minDateTime.toLocalizedDateTime(contents.timeZone).toBackendDate(),
                maxDate = contents.maxDateTime.toLocalizedDateTime(contents.timeZone).toBackendDate(),
                preferredCalendarEndDate = viewModel.args.preferredCalendarEndDate,
                preferredCalendarStartDate = viewModel.args.preferredCalendarStartDate,
                restrictedDateTimeIntervalsManager = viewModel.args.restrictedDateTimeIntervalsManager,
                dates = listOfNotNull(contents.date)
            )
        )
}
