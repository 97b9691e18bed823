/*
 * Suspending state transformer that switches the selected date and rebuilds the calendar items
 * around it. The calendar is bounded by the contents' min and max date-times and by the model's
 * arguments.
 */
package dk.talromex.screens.datetimes

import java.time.LocalDate

internal class DateAndTimePickerViewModelSwitchDateClosure1x2(
    private val selectedDate: LocalDate,
    private val model: DateAndTimePickerViewModel
) : suspend (DateAndTimePickerScreenContents) -> DateAndTimePickerScreenContents {

    override suspend fun invoke(contents: DateAndTimePickerScreenContents): DateAndTimePickerScreenContents {
        // Each bound is localized to the contents' time zone before becoming a backend date, so
        // the calendar limits follow that zone.
        val maxDate = contents.maxDateTime.toLocalizedDateTime(contents.timeZone).toBackendDate()
        val minDate = contents.minDateTime.toLocalizedDateTime(contents.timeZone).toBackendDate()
        // The selected date is the only entry in dates.
        return contents.copy(
            calendarItems = CalendarItemsPresentation.buildCalendarItems(
                dateAndTimeLocale = contents.dateAndTimeLocale,
                dates = listOf(selectedDate),
                maxDate = maxDate,
                minDate = minDate,
                preferredCalendarEndDate = model.args.preferredCalendarEndDate,
                preferredCalendarStartDate = model.args.preferredCalendarStartDate,
                restrictedDateTimeIntervalsManager = model.args.restrictedDateTimeIntervalsManager
            ),
            date = selectedDate
        )
    }
}
