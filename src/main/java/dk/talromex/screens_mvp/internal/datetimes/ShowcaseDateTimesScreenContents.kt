/*
 * Immutable screen state holding the chosen formatting size and locale; the presenter replaces it
 * through copy.
 */
package dk.talromex.screens_mvp.internal.datetimes

import dk.talromex.utils.datetimes.DateAndTimeLocale
import dk.talromex.utils.datetimes.FormattingSize

data class ShowcaseDateTimesScreenContents(
    val formattingSize: FormattingSize,
    val locale: DateAndTimeLocale,
)
