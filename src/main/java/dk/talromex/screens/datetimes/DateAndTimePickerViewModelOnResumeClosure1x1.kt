/*
 * True when the held locale is not the one in the contents.
 */
package dk.talromex.screens.datetimes

import dk.talromex.utils.datetimes.DateAndTimeLocale

internal class DateAndTimePickerViewModelOnResumeClosure1x1(
    private val dateAndTimeLocale: DateAndTimeLocale
) : suspend (DateAndTimePickerScreenContents) -> Boolean {

    /**
     * Reference comparison, so an equal but separate locale instance still counts as different.
     */
    override suspend fun invoke(contents: DateAndTimePickerScreenContents): Boolean =
        dateAndTimeLocale !== contents.dateAndTimeLocale
}
