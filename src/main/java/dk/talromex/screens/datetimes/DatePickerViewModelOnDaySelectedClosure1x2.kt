/*
 * Builds updated screen contents for a selected day, rebuilding the calendar items through the
 * view model with the contents' locale and date limits.
 */
package dk.talromex.screens.datetimes

import java.time.LocalDate

internal class DatePickerViewModelOnDaySelectedClosure1x2(
    private val viewModel: DatePickerViewModel,
    private val selectedDate: LocalDate
) : suspend (DatePickerScreenContents) -> DatePickerScreenContents {
    /**
     * The copy keeps every other field unchanged and replaces only the calendar items and the
     * date.
     */
    override suspend fun invoke(contents: DatePickerScreenContents) = contents.copy(
        calendarItems = viewModel.buildCalendarItems(selectedDate,
                                                     contents.dateAndTimeLocale,
                                                     contents.maxDate,
                                                     contents.minDate,
        ),
        date = selectedDate
    )
}
