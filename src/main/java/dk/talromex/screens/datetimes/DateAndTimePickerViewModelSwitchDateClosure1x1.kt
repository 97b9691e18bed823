package dk.talromex.screens.datetimes

import java.time.LocalDate

/**
 * Used as a guard, so reselecting the current date skips the calendar rebuild.
 */
internal class DateAndTimePickerViewModelSwitchDateClosure1x1(
    private val selectedDate: LocalDate
) : suspend (DateAndTimePickerScreenContents) -> Boolean {

    // True when the given date differs from the one currently selected
    override suspend fun invoke(contents: DateAndTimePickerScreenContents): Boolean =
        selectedDate != contents.date
}
