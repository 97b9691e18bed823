/*
 * Checks whether the given date-and-time locale differs from the one stored in the screen
 * contents, returning true on any mismatch.
 */
package dk.talromex.screens.datetimes

import dk.talromex.utils.datetimes.DateAndTimeLocale

internal class DatePickerViewModelOnResumeClosure1x1(private val dateAndTimeLocale: DateAndTimeLocale) : suspend (DatePickerScreenContents) -> Boolean {
    override suspend fun invoke(contents: DatePickerScreenContents): Boolean {
        return dateAndTimeLocale != contents.dateAndTimeLocale
    }
}
