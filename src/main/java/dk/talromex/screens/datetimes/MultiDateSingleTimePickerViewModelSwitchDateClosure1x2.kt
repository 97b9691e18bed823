/*
 * Toggles one captured date in the contents' selection, then rebuilds calendar items from the new
 * list, the contents' date bounds and the view model's args, returning both in a copy.
 */
package dk.talromex.screens.datetimes

import java.time.LocalDate

internal class MultiDateSingleTimePickerViewModelSwitchDateClosure1x2(
    private val date: LocalDate,
    private val model: MultiDateSingleTimePickerViewModel
) : suspend (MultiDateSingleTimePickerScreenContents) -> MultiDateSingleTimePickerScreenContents {

    override suspend fun invoke(
        contents: MultiDateSingleTimePickerScreenContents
    ) : MultiDateSingleTimePickerScreenContents {

        // Bounds are localized in the contents' time zone before conversion to dates.
        val maxDate = contents.maxDateTime.toLocalizedDateTime(contents.timeZone).toBackendDate()
        val minDate = contents.minDateTime.toLocalizedDateTime(contents.timeZone).toBackendDate()

        // Toggle the date: remove it if selected, otherwise add it and keep the list sorted
        val newDates = if (contents.dates.contains(date)) {
            // Only the first equal entry is removed.
            contents.dates - date
        } else {
            (contents.dates + date).sorted()
        }

        val newCalendarItems = CalendarItemsPresentation.buildCalendarItems(
            contents.dateAndTimeLocale,
            newDates,
            maxDate,
            minDate,
            model.args.preferredCalendarEndDate,
            model.args.preferredCalendarStartDate,
            model.args.restrictedDateTimeIntervalsManager,
        )
        // Dates and calendar items are replaced together so the returned contents keep them
        // consistent.
        return contents.copy(
            calendarItems = newCalendarItems,
            dates = newDates
        )
    }
}
