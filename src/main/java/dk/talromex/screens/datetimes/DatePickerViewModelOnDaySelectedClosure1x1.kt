/*
 * Checks whether a newly selected day differs from the date already held in the screen contents,
 * returning true on any mismatch.
 */
package dk.talromex.screens.datetimes

import java.time.LocalDate

internal class DatePickerViewModelOnDaySelectedClosure1x1(private val selectedDate: LocalDate) : suspend (DatePickerScreenContents) -> Boolean {
    override suspend fun invoke(contents: DatePickerScreenContents): Boolean {
        return selectedDate != contents.date
    }
}
