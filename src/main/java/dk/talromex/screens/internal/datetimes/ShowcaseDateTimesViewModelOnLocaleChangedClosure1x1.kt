/*
 * Returns true only when the locale captured at construction differs from the locale held by the
 * given contents, compared with `!=`.
 */
package dk.talromex.screens.internal.datetimes

import dk.talromex.utils.datetimes.DateAndTimeLocale

internal class ShowcaseDateTimesViewModelOnLocaleChangedClosure1x1(
    private val newSelectedLocale: DateAndTimeLocale,
) : suspend (ShowcaseDateTimesScreenContents) -> Boolean {

    override suspend fun invoke(
        contents: ShowcaseDateTimesScreenContents,
    ): Boolean = newSelectedLocale != contents.locale
}
