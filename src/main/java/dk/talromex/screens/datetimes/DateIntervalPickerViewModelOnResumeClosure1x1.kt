/*
 * A suspend predicate that returns true only when the locale this object holds differs from the
 * locale in the given screen contents.
 */
package dk.talromex.screens.datetimes

import dk.talromex.utils.datetimes.DateAndTimeLocale

internal class DateIntervalPickerViewModelOnResumeClosure1x1(
    private val dateAndTimeLocale: DateAndTimeLocale,
) : suspend (DateIntervalPickerScreenContents) -> Boolean {

    override suspend fun invoke(s: DateIntervalPickerScreenContents): Boolean {
        return dateAndTimeLocale != s.dateAndTimeLocale
    }
}
