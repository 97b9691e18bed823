package dk.talromex.screens.datetimes

import java.time.LocalDate

// Toggles the selected date: removes it if already selected, otherwise adds it and keeps the list sorted.
private suspend fun MultiDatePickerViewModel.onDaySelectedContents(
    contents: MultiDatePickerScreenContents,
    selectedDate: LocalDate,
): MultiDatePickerScreenContents {
    val isSelected = contents.dates.contains(selectedDate)
    // Removal keeps the existing order, so only the add branch sorts. The minus operator drops
    // just the first matching date.
    val newDates = if (isSelected) contents.dates - selectedDate else (contents.dates + selectedDate).sorted()
    // Calendar items are rebuilt from newDates so the highlighted days match the selection.
    return contents.copy(
        dates = newDates,
        calendarItems = buildCalendarItems(
            dateAndTimeLocale = contents.dateAndTimeLocale,
            selectedDates = newDates,
            maxDate = contents.maxDate,
            minDate = contents.minDate,
        )
    )
}
