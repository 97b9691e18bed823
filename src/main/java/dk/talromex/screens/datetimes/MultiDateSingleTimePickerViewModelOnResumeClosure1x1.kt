/*
 * Reports whether the locale captured at construction differs from the one stored in the contents.
 * Equal locales yield false, and any difference yields true.
 */
package dk.talromex.screens.datetimes

import dk.talromex.utils.datetimes.DateAndTimeLocale

internal class MultiDateSingleTimePickerViewModelOnResumeClosure1x1(
    private val dateAndTimeLocale: DateAndTimeLocale,
) : suspend (MultiDateSingleTimePickerScreenContents) -> Boolean {

    override suspend fun invoke(contents: MultiDateSingleTimePickerScreenContents): Boolean {
        return dateAndTimeLocale != contents.dateAndTimeLocale
    }
}
