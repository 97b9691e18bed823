/*
 * Maps each DateAndTimeLocale to one singleton object that holds nine ready-made DateTimeFormatter
 * values for that locale. Callers go through the companion's get operator, which picks the object
 * with an exhaustive when. Each object builds its formatters once, when it is first accessed. Only
 * the patterns that print words (weekday and month) are passed through localize together with the
 * object's own locale field; the numeric ones are plain ofPattern results. Leading spaces, commas
 * and dots are written into the patterns themselves, so each formatter's output already carries
 * its own punctuation.
 */
package dk.talromex.utils.datetimes

import java.time.format.DateTimeFormatter

/**
 * Defines a set of [DateTimeFormatter]s to be used with a specific locale.
 *
 * Use [Formatters.get] to obtain [Formatters] for a specific [DateAndTimeLocale].
 */
interface Formatters {
    /**
     * Provides a [DateTimeFormatter] for the short day of week followed by a separator and a space. E.g.:
     *
     * * English: `Fri, `
     */
    val dayOfWeekFormatterMedium: DateTimeFormatter

    /**
     * Provides a [DateTimeFormatter] for the short day of week only. E.g.:
     *
     * * English: `Fri`
     */
    val dayOfWeekFormatterSmall: DateTimeFormatter

    /**
     * Provides a [DateTimeFormatter] to format only the day of the month. E.g.:
     *
     * * English: `21`
     */
    val dayFormatter: DateTimeFormatter

    /**
     * Provides a [DateTimeFormatter] to format only the hour for the 24-hour clock for the locale. E.g.:
     *
     * * English: `20`
     */
    val hourFormatter: DateTimeFormatter

    /**
     * Provides a [DateTimeFormatter] to format only the minute. E.g.:
     *
     * * English: `05`
     */
    val minuteFormatter: DateTimeFormatter

    /**
     * Provides a [DateTimeFormatter] to format only the month, using an abbreviation preceded by a space. E.g.:
     *
     * * English: ` May`
     */
    val monthFormatter: DateTimeFormatter

    /**
     * Provides a [DateTimeFormatter] for medium times. Includes a leading separator, hours and minutes. E.g.:
     *
     * * English: `, 20:50`
     */
    val timeFormatterMedium: DateTimeFormatter

    /**
     * Provides a [DateTimeFormatter] for short times. Includes only hours and minutes. E.g.:
     *
     * * English: `20:50`
     */
    val timeFormatterSmall: DateTimeFormatter

    /**
     * Provides a [DateTimeFormatter] to format the year, preceded by a space. E.g.:
     *
     * * English: ` 2022`
     */
    val yearFormatter: DateTimeFormatter

    /**
     * Because get is declared as an operator on the interface's companion, callers can write
     * Formatters[locale] instead of calling a factory method.
     */
    companion object {
        /**
         * Returns the [Formatters] for the specified [locale].
         */
        operator fun get(locale: DateAndTimeLocale): Formatters =
            when (locale) {
                // The when is used as an expression and has no else branch, so it compiles only
                // while every DateAndTimeLocale value has a branch; adding a value to that type
                // requires a matching object and a branch here.
                DateAndTimeLocale.DANISH -> DanishFormatters
                DateAndTimeLocale.ENGLISH -> EnglishFormatters
                DateAndTimeLocale.ESTONIAN -> EstonianFormatters
                DateAndTimeLocale.FINNISH -> FinishFormatters
                DateAndTimeLocale.GERMAN_AT -> GermanAustrianFormatters
                DateAndTimeLocale.GERMAN_CH -> GermanSwissFormatters
                DateAndTimeLocale.SPANISH -> SpanishFormatters
                DateAndTimeLocale.SWEDISH -> SwedishFormatters
            }

        /**
         * Formats for [DateAndTimeLocale.DANISH].
         */
        object DanishFormatters : Formatters {
            /**
             * Kept only to pass into localize; the purely numeric formatters below do not use it.
             */
            private val locale = DateAndTimeLocale.DANISH

            /**
             * Comma, dot and space are not pattern letters, so ofPattern prints them as literals;
             * any letter added to these patterns would have to be quoted in single quotes. For a
             * Friday this prints the short weekday text followed by ", ".
             */
            override val dayOfWeekFormatterMedium = localize(locale, DateTimeFormatter.ofPattern("eee, "))

            override val dayOfWeekFormatterSmall = localize(locale, DateTimeFormatter.ofPattern("eee"))

            /**
             * The literal dot follows an unpadded day number, so the 5th prints "5." and the 21st
             * prints "21.".
             */
            override val dayFormatter = DateTimeFormatter.ofPattern("d.")

            /**
             * HH is the zero-padded 24-hour field, so 08:05 prints "08" and 20:50 prints "20".
             */
            override val hourFormatter = DateTimeFormatter.ofPattern("HH")

            override val minuteFormatter = DateTimeFormatter.ofPattern("mm")

            /**
             * The leading space is part of the output, so this result can follow the day text
             * directly without extra spacing.
             */
            override val monthFormatter = localize(locale, DateTimeFormatter.ofPattern(" MMM"))

            /**
             * The comma and space come before the time, so 20:50 prints ", 20:50".
             */
            override val timeFormatterMedium = DateTimeFormatter.ofPattern(", HH:mm")

            override val timeFormatterSmall = DateTimeFormatter.ofPattern("HH:mm")

            /**
             * yyyy is year-of-era padded to at least four digits, so 2022 prints " 2022" with the
             * leading space.
             */
            override val yearFormatter = DateTimeFormatter.ofPattern(" yyyy")
        }

        /**
         * Formats for [DateAndTimeLocale.ENGLISH].
         */
        object EnglishFormatters : Formatters {
            private val locale = DateAndTimeLocale.ENGLISH

            override val dayOfWeekFormatterMedium = localize(locale, DateTimeFormatter.ofPattern("eee, "))

            override val dayOfWeekFormatterSmall = localize(locale, DateTimeFormatter.ofPattern("eee"))

            /**
             * Unlike the Danish pattern, there is no trailing dot, so the 21st prints "21".
             */
            override val dayFormatter = DateTimeFormatter.ofPattern("d")

            override val hourFormatter = DateTimeFormatter.ofPattern("HH")

            override val minuteFormatter = DateTimeFormatter.ofPattern("mm")

            override val monthFormatter = localize(locale, DateTimeFormatter.ofPattern(" MMM"))

            override val timeFormatterMedium = DateTimeFormatter.ofPattern(", HH:mm")

            override val timeFormatterSmall = DateTimeFormatter.ofPattern("HH:mm")

            override val yearFormatter = DateTimeFormatter.ofPattern(" yyyy")
        }

        /**
         * Formats for [DateAndTimeLocale.ESTONIAN].
         */
        object EstonianFormatters : Formatters {
            private val locale = DateAndTimeLocale.ESTONIAN

            override val dayOfWeekFormatterMedium = localize(locale, DateTimeFormatter.ofPattern("eee, "))

            override val dayOfWeekFormatterSmall = localize(locale, DateTimeFormatter.ofPattern("eee"))

            /**
             * Same day pattern as Danish: the 21st prints "21.".
             */
            override val dayFormatter = DateTimeFormatter.ofPattern("d.")

            override val hourFormatter = DateTimeFormatter.ofPattern("HH")

            override val minuteFormatter = DateTimeFormatter.ofPattern("mm")

            override val monthFormatter = localize(locale, DateTimeFormatter.ofPattern(" MMM"))

            /**
             * Unlike most locales here, no comma comes before the time, so 20:50 prints " 20:50".
             */
            override val timeFormatterMedium = DateTimeFormatter.ofPattern(" HH:mm")

            override val timeFormatterSmall = DateTimeFormatter.ofPattern("HH:mm")

            override val yearFormatter = DateTimeFormatter.ofPattern(" yyyy")
        }

        /**
         * Formats for [DateAndTimeLocale.FINNISH].
         */
        object FinishFormatters : Formatters {
            private val locale = DateAndTimeLocale.FINNISH

            /**
             * A dot and a space follow the short weekday, with no comma.
             */
            override val dayOfWeekFormatterMedium = localize(locale, DateTimeFormatter.ofPattern("eee. "))

            override val dayOfWeekFormatterSmall = localize(locale, DateTimeFormatter.ofPattern("eee"))

            override val dayFormatter = DateTimeFormatter.ofPattern("d.")

            override val hourFormatter = DateTimeFormatter.ofPattern("HH")

            override val minuteFormatter = DateTimeFormatter.ofPattern("mm")

            override val monthFormatter = localize(locale, DateTimeFormatter.ofPattern(" MMM"))

            /**
             * The hour and minute are separated by a dot instead of a colon, so 20:50 prints ",
             * 20.50".
             */
            override val timeFormatterMedium = DateTimeFormatter.ofPattern(", HH.mm")

            /**
             * The same dot separator without the leading comma: 20:50 prints "20.50".
             */
            override val timeFormatterSmall = DateTimeFormatter.ofPattern("HH.mm")

            override val yearFormatter = DateTimeFormatter.ofPattern(" yyyy")
        }

        /**
         * Formats for [DateAndTimeLocale.GERMAN_AT].
         */
        object GermanAustrianFormatters : Formatters {
            private val locale = DateAndTimeLocale.GERMAN_AT

            /**
             * Both a dot and a comma follow the weekday abbreviation, giving the abbreviation,
             * then ".", ", ".
             */
            override val dayOfWeekFormatterMedium = localize(locale, DateTimeFormatter.ofPattern("eee., "))

            override val dayOfWeekFormatterSmall = localize(locale, DateTimeFormatter.ofPattern("eee"))

            override val dayFormatter = DateTimeFormatter.ofPattern("d.")

            /**
             * A single H prints the 24-hour value without padding, so 08:05 prints "8" while 20:50
             * prints "20".
             */
            override val hourFormatter = DateTimeFormatter.ofPattern("H")

            override val minuteFormatter = DateTimeFormatter.ofPattern("mm")

            override val monthFormatter = localize(locale, DateTimeFormatter.ofPattern(" MMM"))

            /**
             * The hour is unpadded and the minute padded, so 08:05 prints ", 8:05".
             */
            override val timeFormatterMedium = DateTimeFormatter.ofPattern(", H:mm")

            override val timeFormatterSmall = DateTimeFormatter.ofPattern("H:mm")

            override val yearFormatter = DateTimeFormatter.ofPattern(" yyyy")
        }

        /**
         * Formats for [DateAndTimeLocale.GERMAN_CH].
         */
        object GermanSwissFormatters : Formatters {
            /**
             * Every pattern in this object matches the Austrian one; the two objects differ only
             * in the locale handed to localize.
             */
            private val locale = DateAndTimeLocale.GERMAN_CH

            override val dayOfWeekFormatterMedium = localize(locale, DateTimeFormatter.ofPattern("eee., "))

            override val dayOfWeekFormatterSmall = localize(locale, DateTimeFormatter.ofPattern("eee"))

            override val dayFormatter = DateTimeFormatter.ofPattern("d.")

            /**
             * As with the Austrian formatters, the hour is unpadded: 08:05 prints "8".
             */
            override val hourFormatter = DateTimeFormatter.ofPattern("H")

            override val minuteFormatter = DateTimeFormatter.ofPattern("mm")

            override val monthFormatter = localize(locale, DateTimeFormatter.ofPattern(" MMM"))

            override val timeFormatterMedium = DateTimeFormatter.ofPattern(", H:mm")

            override val timeFormatterSmall = DateTimeFormatter.ofPattern("H:mm")

            override val yearFormatter = DateTimeFormatter.ofPattern(" yyyy")
        }

        /**
         * Formats for [DateAndTimeLocale.SPANISH].
         */
        object SpanishFormatters : Formatters {
            private val locale = DateAndTimeLocale.SPANISH

            /**
             * Same weekday pattern as the German objects: a dot and then ", " follow the
             * abbreviation.
             */
            override val dayOfWeekFormatterMedium = localize(locale, DateTimeFormatter.ofPattern("eee., "))

            override val dayOfWeekFormatterSmall = localize(locale, DateTimeFormatter.ofPattern("eee"))

            /**
             * No trailing dot after the day, matching the English pattern.
             */
            override val dayFormatter = DateTimeFormatter.ofPattern("d")

            /**
             * Unpadded hour, so morning times print a single digit, for example "8" for 08:05.
             */
            override val hourFormatter = DateTimeFormatter.ofPattern("H")

            override val minuteFormatter = DateTimeFormatter.ofPattern("mm")

            /**
             * The dot after MMM is a literal added after the localized abbreviation, so the output
             * is a space, the abbreviation and then ".".
             */
            override val monthFormatter = localize(locale, DateTimeFormatter.ofPattern(" MMM."))

            /**
             * 08:05 prints ", 8:05" because of the unpadded H.
             */
            override val timeFormatterMedium = DateTimeFormatter.ofPattern(", H:mm")

            override val timeFormatterSmall = DateTimeFormatter.ofPattern("H:mm")

            override val yearFormatter = DateTimeFormatter.ofPattern(" yyyy")
        }

        /**
         * Formats for [DateAndTimeLocale.SWEDISH].
         */
        object SwedishFormatters : Formatters {
            private val locale = DateAndTimeLocale.SWEDISH

            /**
             * Like the Finnish pattern, a dot and a space follow the weekday, with no comma.
             */
            override val dayOfWeekFormatterMedium = localize(locale, DateTimeFormatter.ofPattern("eee. "))

            override val dayOfWeekFormatterSmall = localize(locale, DateTimeFormatter.ofPattern("eee"))

            /**
             * Unpadded day with no dot: the 5th prints "5".
             */
            override val dayFormatter = DateTimeFormatter.ofPattern("d")

            /**
             * Zero-padded hour, unlike the German and Spanish objects: 08:05 prints "08".
             */
            override val hourFormatter = DateTimeFormatter.ofPattern("HH")

            override val minuteFormatter = DateTimeFormatter.ofPattern("mm")

            override val monthFormatter = localize(locale, DateTimeFormatter.ofPattern(" MMM"))

            /**
             * Keeps the comma prefix and colon separator, so 20:50 prints ", 20:50".
             */
            override val timeFormatterMedium = DateTimeFormatter.ofPattern(", HH:mm")

            override val timeFormatterSmall = DateTimeFormatter.ofPattern("HH:mm")

            /**
             * Identical to every other locale's year pattern: 2022 prints " 2022".
             */
            override val yearFormatter = DateTimeFormatter.ofPattern(" yyyy")
        }
    }
}
