/*
 * Resets the picker to no time and no dates, and rebuilds calendarItems to match. The min and max
 * bounds come from the contents, while the preferred start and end dates and the restricted
 * intervals come from the view model's args.
 */
package dk.talromex.screens.datetimes

internal class MultiDateSingleTimePickerViewModelOnClearClickedClosure1x2(
    private val viewModel: MultiDateSingleTimePickerViewModel,
) : suspend (MultiDateSingleTimePickerScreenContents) -> MultiDateSingleTimePickerScreenContents {

    override suspend fun invoke(contents: MultiDateSingleTimePickerScreenContents): MultiDateSingleTimePickerScreenContents {
        // Each bound is first localized in contents.timeZone and only then turned into a backend
        // date, so its day is taken in that zone.
        val maxBackendDate = contents.maxDateTime.toLocalizedDateTime(contents.timeZone).toBackendDate()
        val minBackendDate = contents.minDateTime.toLocalizedDateTime(contents.timeZone).toBackendDate()
        // The builder also receives an empty date list, matching the cleared dates field; passing
        // contents.dates here would leave the old selection marked in the calendar.
        return contents.copy(
            time = null,
            dates = emptyList(),
            calendarItems = CalendarItemsPresentation.buildCalendarItems(
                dateAndTimeLocale = contents.dateAndTimeLocale,
                dates = emptyList(),
                minDate = minBackendDate,
                maxDate = maxBackendDate,
                preferredCalendarEndDate = viewModel.args.preferredCalendarEndDate,
                preferredCalendarStartDate = viewModel.args.preferredCalendarStartDate,
                restrictedDateTimeIntervalsManager = viewModel.args.restrictedDateTimeIntervalsManager,
            ),
        )
    }
}
