/*
 * Builds the cleared state: date and time become null, and the calendar items are rebuilt with
 * nothing selected. The locale and bounds come from the current contents, and the preferred range
 * and restricted intervals come from the view model's args.
 */
package dk.talromex.screens.datetimes

internal class DateAndTimePickerViewModelOnClearClickedClosure1x2(
    private val viewModel: DateAndTimePickerViewModel
) : suspend (DateAndTimePickerScreenContents) -> DateAndTimePickerScreenContents {

    override suspend fun invoke(contents: DateAndTimePickerScreenContents): DateAndTimePickerScreenContents =
        contents.copy(
            calendarItems = CalendarItemsPresentation.buildCalendarItems(
                dateAndTimeLocale = contents.dateAndTimeLocale,
                minDate = contents.minDateTime.toLocalizedDateTime(contents.timeZone).toBackendDate(),
                maxDate = contents.maxDateTime.toLocalizedDateTime(contents.timeZone).toBackendDate(),
                preferredCalendarEndDate = viewModel.args.preferredCalendarEndDate,
                preferredCalendarStartDate = viewModel.args.preferredCalendarStartDate,
                restrictedDateTimeIntervalsManager = viewModel.args.restrictedDateTimeIntervalsManager,
                dates = emptyList()
            ),
            date = null,
            time = null
        )
}
