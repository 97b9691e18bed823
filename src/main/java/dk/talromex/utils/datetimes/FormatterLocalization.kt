package dk.talromex.utils.datetimes

import java.time.format.DateTimeFormatter

/**
 * Returns [formatter] with the Java locale of [locale], so names of days and months come out in
 * that language.
 */
internal fun localize(locale: DateAndTimeLocale, formatter: DateTimeFormatter): DateTimeFormatter =
    formatter.withLocale(locale.javaLocale)
