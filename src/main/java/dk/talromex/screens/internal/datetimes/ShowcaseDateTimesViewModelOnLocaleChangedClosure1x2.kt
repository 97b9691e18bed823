/*
 * Returns a copy of the given contents whose locale is set to the captured value. This method does
 * not check whether the locale actually changes.
 */
package dk.talromex.screens.internal.datetimes

import dk.talromex.utils.datetimes.DateAndTimeLocale

internal class ShowcaseDateTimesViewModelOnLocaleChangedClosure1x2(
    private val newSelectedLocale: DateAndTimeLocale,
) : suspend (ShowcaseDateTimesScreenContents) -> ShowcaseDateTimesScreenContents {

    override suspend fun invoke(
        contents: ShowcaseDateTimesScreenContents,
    ): ShowcaseDateTimesScreenContents = contents.copy(locale = newSelectedLocale)
}
