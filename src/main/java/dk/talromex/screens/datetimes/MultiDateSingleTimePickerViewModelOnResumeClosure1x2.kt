/*
 * Stores the locale captured at construction into the contents and rebuilds calendarItems with it,
 * keeping the selected dates and time. The builder call mirrors the one in the clear action,
 * except that the current dates are passed so the selection survives the rebuild.
 */
package dk.talromex.screens.datetimes

import dk.talromex.utils.datetimes.DateAndTimeLocale

internal class MultiDateSingleTimePickerViewModelOnResumeClosure1x2(
    private val dateAndTimeLocale: DateAndTimeLocale,
    private val viewModel: MultiDateSingleTimePickerViewModel,
) : suspend (MultiDateSingleTimePickerScreenContents) -> MultiDateSingleTimePickerScreenContents {

    override suspend fun invoke(contents: MultiDateSingleTimePickerScreenContents): MultiDateSingleTimePickerScreenContents {
        // The bounds are recomputed from the contents on every call, each localized in
        // contents.timeZone before it becomes a backend date.
        val maxBackendDate = contents.maxDateTime.toLocalizedDateTime(contents.timeZone).toBackendDate()
        val minBackendDate = contents.minDateTime.toLocalizedDateTime(contents.timeZone).toBackendDate()
        // The new locale goes both into the stored field and into the builder, so the items and
        // the field agree after this copy.
        return contents.copy(
            dateAndTimeLocale = dateAndTimeLocale,
            calendarItems = CalendarItemsPresentation.buildCalendarItems(
                dateAndTimeLocale = dateAndTimeLocale,
                dates = contents.dates,
                minDate = minBackendDate,
                maxDate = maxBackendDate,
                preferredCalendarEndDate = viewModel.args.preferredCalendarEndDate,
                preferredCalendarStartDate = viewModel.args.preferredCalendarStartDate,
                restrictedDateTimeIntervalsManager = viewModel.args.restrictedDateTimeIntervalsManager,
            ),
        )
    }
}
