package dk.talromex.utils.datetimes

import dk.talromex.backend.model.domain.BackendDateInterval
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.capitalize
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import java.time.Month
import java.time.YearMonth
import java.time.ZoneId

/**
 * Formats dates, times and intervals as localized presentation strings.
 */
public object DateAndTimeFormattingExtensions {

    private const val DATE_TIME_INTERVAL_DIVIDER = " – "

    /**
     * Converts an ISO local date to a presentation string using a specified formatting size.
     *
     * @receiver The ISO local date to be converted.
     * @param timeZone The time zone for calculating "today", "yesterday" and "tomorrow".
     * @param formattingSize The size for formatting (e.g., medium, small).
     * @param locale The locale to format in.
     * @param standalone Whether the string stands on its own, in which case it is capitalized.
     * @return "Yesterday", "Today" or "Tomorrow" where it applies, else the day and month, with the year added if it is not the current year.
     */
    public fun LocalDate.toPresentationString(
        timeZone: ZoneId,
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default,
        standalone: Boolean = true
    ): String {
        // "Today" is taken in the given zone, so the same date can read "Today" in one zone and
        // "Tomorrow" in another.
        val today = LocalDate.now(timeZone)

        // The relative cases are matched before the fallback, so yesterday, today and tomorrow
        // never show a day or month number.
        val result = when (this) {
            today.minusDays(1) -> L10n.DateAndTime.Relative.yesterday
            today -> L10n.DateAndTime.Relative.today
            today.plusDays(1) -> L10n.DateAndTime.Relative.tomorrow
            else -> toDayPresentationString(formattingSize, locale) + toMonthYearPresentationString(locale, timeZone)
        }

        // Capitalization and separator cleanup run only on the outermost call; nested calls pass
        // standalone = false so that a fragment in the middle of a sentence keeps its lower case.
        return if (standalone) result.capitalize(locale.javaLocale).fixComponentSeparators() else result
    }

    /**
     * Converts a [BackendDateTime] to a presentation string using a specified formatting size.
     * It is converted to a local date/time in [timeZone]; the date is presented as for a [LocalDate],
     * followed by the time.
     *
     * @receiver The [BackendDateTime] to be converted.
     * @param timeZone The time zone to interpret the [BackendDateTime] date and time in.
     * @param formattingSize The size for formatting (e.g., medium, small).
     * @return The presentation string of the [BackendDateTime], and its time.
     */
    public fun BackendDateTime.toPresentationString(
        timeZone: ZoneId,
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default,
        standalone: Boolean = true
    ): String {
        // The instant is converted to local date and time in timeZone first, so both the date and
        // the time reflect that zone.
        val result = toLocalizedDateTime(timeZone).run {
            // The date part is built non-standalone and the whole result is capitalized once
            // below, so only the first letter of the combined string is raised.
            toBackendDate().toPresentationString(timeZone, formattingSize, locale, false)
                .plus(toBackendTime().toPresentationString(FormattingSize.MEDIUM, locale))
        }
        return if (standalone) result.capitalize(locale.javaLocale).fixComponentSeparators() else result
    }

    /**
     * Converts an ISO local time to a presentation string using a specified formatting size.
     *
     * @receiver The ISO local time to be converted.
     * @param formattingSize The size for formatting (e.g., medium, small).
     * @param locale The locale to format in.
     * @return The presentation string of the time.
     */
    public fun LocalTime.toPresentationString(
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default
    ): String {
        val formatters = Formatters[locale]
        return when (formattingSize) {
            FormattingSize.MEDIUM -> formatters.timeFormatterMedium.format(this)
            FormattingSize.SMALL -> formatters.timeFormatterSmall.format(this)
        }
    }

    /**
     * Converts a [BackendTimeInterval] to a presentation string using a specified formatting size.
     *
     * @receiver The [BackendTimeInterval] to be converted.
     * @param formattingSize The size for formatting the from-time (e.g., medium, small).
     * @return The presentation string of the interval, from-time and to-time separated by [DATE_TIME_INTERVAL_DIVIDER].
     */
    public fun BackendTimeInterval.toPresentationString(
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default
    ): String {
        val formatters = Formatters[locale]
        val fromTime = when (formattingSize) {
            FormattingSize.MEDIUM -> formatters.timeFormatterMedium.format(this.fromTime)
            FormattingSize.SMALL -> formatters.timeFormatterSmall.format(this.fromTime)
        }
        // Only the from-time follows formattingSize; the to-time always uses the small formatter.
        return fromTime + DATE_TIME_INTERVAL_DIVIDER + formatters.timeFormatterSmall.format(this.toTime)
    }

    /**
     * Converts a [DayOfWeek] to a presentation string using a specified formatting size.
     *
     * @receiver The [DayOfWeek] to be converted.
     * @param formattingSize The size for formatting (e.g., medium, small).
     * @return The presentation string of the day of week.
     */
    public fun DayOfWeek.toPresentationString(
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default,
        standalone: Boolean = true
    ): String {
        val formatters = Formatters[locale]
        val weekString = when (formattingSize) {
            FormattingSize.MEDIUM -> formatters.dayOfWeekFormatterMedium.format(this)
            FormattingSize.SMALL -> formatters.dayOfWeekFormatterSmall.format(this)
        }

        return if (standalone) weekString.capitalize(locale.javaLocale).fixComponentSeparators() else weekString
    }

    /**
     * Converts an ISO local date/time to a presentation string using a specified formatting size.
     * The date is presented as for a [LocalDate], followed by the time.
     *
     * @receiver The ISO local date/time to be converted.
     * @param timeZone The time zone for calculating "today", "yesterday" and "tomorrow".
     * @param formattingSize The size for formatting (e.g., medium, small).
     * @return The presentation string of the ISO local date/time.
     */
    public fun LocalizedDateTime.toPresentationString(
        timeZone: ZoneId,
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default,
        standalone: Boolean = true
    ): String {
        val result = toBackendDate().toPresentationString(timeZone, formattingSize, locale, false)
            .plus(toBackendTime().toPresentationString(FormattingSize.MEDIUM, locale))
        return if (standalone) result.capitalize(locale.javaLocale).fixComponentSeparators() else result
    }

    /**
     * Converts a [LocalizedDateTimeInterval] to a presentation string. On a single date it gives the date
     * followed by the time interval, else the from- and to-date/times separated by [DATE_TIME_INTERVAL_DIVIDER].
     *
     * @receiver The [LocalizedDateTimeInterval] to be converted.
     * @param timeZone The time zone for calculating "today", "yesterday" and "tomorrow".
     * @param formattingSize The size for formatting (e.g., medium, small).
     * @return The presentation string of the interval.
     */
    public fun LocalizedDateTimeInterval.toPresentationString(
        timeZone: ZoneId,
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default,
        standalone: Boolean = true
    ): String {
        // The comparison is on calendar dates in each value's own local form, so an interval that
        // crosses midnight takes the two-date branch.
        val sameDate = fromDateTime.toBackendDate() == toDateTime.toBackendDate()

        val result = when (sameDate) {
            true -> {
                val date = fromDateTime.toBackendDate()
                // A same-date interval computes today, yesterday and tomorrow in the caller's
                // timeZone, as the two-date branch below does.
                date.toPresentationString(timeZone, formattingSize, locale, false)
                    .plus(
                        BackendTimeInterval(
                            fromTime = fromDateTime.toBackendTime(),
                            toTime = toDateTime.toBackendTime(),
                        ).toPresentationString(
                            formattingSize = FormattingSize.MEDIUM,
                            locale
                        )
                    )
            }

            false -> {
                // Each side is formatted standalone, capitalized and cleaned on its own, so both
                // halves can start with a capital letter.
                fromDateTime.toPresentationString(timeZone, formattingSize, locale) + DATE_TIME_INTERVAL_DIVIDER +
                    toDateTime.toPresentationString(timeZone, formattingSize, locale)
            }
        }

        return if (standalone) result.capitalize(locale.javaLocale).fixComponentSeparators() else result
    }

    /**
     * Converts a [Month] to its presentation string.
     *
     * @receiver The month to be converted.
     * @param locale The locale to format in.
     * @return The trimmed name of the month.
     */
    public fun Month.toPresentationString(
        locale: DateAndTimeLocale
    ): String {
        val formatters = Formatters[locale]
        // The month formatter's output may carry padding or separators meant for joining, so it is
        // trimmed when the month stands alone.
        return formatters.monthFormatter.format(this).trim()
    }

    /**
     * Converts a [YearMonth] to its presentation string.
     *
     * @receiver The ISO year-month to be converted.
     * @param locale The locale to format in.
     * @return The presentation string of the month and year.
     */
    public fun YearMonth.toPresentationString(
        locale: DateAndTimeLocale
    ): String {
        val formatters = Formatters[locale]
        return formatters.monthFormatter.format(this) + formatters.yearFormatter.format(this)
    }

    /**
     * Collapses separators doubled where formatted components meet (".," and ".." become ".").
     */
    private fun String.fixComponentSeparators(): String {
        // Order matters: ".," is collapsed first, so ".,." becomes ".." and then ".". Run in the
        // other order, ".,." would stay ".,".
        return replace(".,", ".").replace("..", ".")
    }

    private fun LocalDate.toDayPresentationString(formattingSize: FormattingSize, locale: DateAndTimeLocale): String {
        val formatters = Formatters[locale]
        val dayOfWeekString: String = when (formattingSize) {
            FormattingSize.MEDIUM -> formatters.dayOfWeekFormatterMedium.format(this)
            // The small size drops the weekday and shows only the day of the month.
            FormattingSize.SMALL -> ""
        }
        val dayOfMonthString = formatters.dayFormatter.format(this)
        return dayOfWeekString + dayOfMonthString
    }

    private fun LocalDate.toMonthYearPresentationString(locale: DateAndTimeLocale, timeZone: ZoneId): String {
        val formatters = Formatters[locale]
        // The current year is taken in timeZone, the same zone the relative-day check uses.
        val now = LocalDate.now(timeZone) // Get the current date in the given timezone

        // The year is left out for dates in the current year, so 3 March this year shows no year,
        // while 3 March next year does.
        val yearString: String = if (year == now.year) {
            ""
        } else {
            formatters.yearFormatter.format(this)
        }
        val monthString = formatters.monthFormatter.format(this)
        return monthString + yearString
    }

    /**
     * Converts an interval of ISO local dates to a presentation string using a specified formatting size.
     *
     * @receiver The interval of ISO local dates to be converted.
     * @param formattingSize The size for formatting (e.g., medium, small).
     * @return The presentation string of the day and month, or the day, month, and year, from-date and to-date separated by [DATE_TIME_INTERVAL_DIVIDER].
     */
    public fun BackendDateInterval.toPresentationString(
        timeZone: ZoneId,
        formattingSize: FormattingSize,
        locale: DateAndTimeLocale = DateAndTimeLocale.default,
        standalone: Boolean = true
    ): String {
        val today = LocalDate.now(timeZone)
        val tomorrow = today.plusDays(1)

        // A one-day interval falls back to single-date formatting, so it can read "Today" with no
        // divider.
        val result = if (fromDate == toDate) {
            fromDate.toPresentationString(timeZone, formattingSize, locale, standalone = false)
        } else if (
            fromDate.month == toDate.month &&
            fromDate.year == toDate.year &&
            fromDate != today &&
            fromDate != tomorrow &&
            toDate != today &&
            toDate != tomorrow
        ) {
            // This form gives one shared month and year after the to-day. It is used only when
            // neither end is today or tomorrow, so relative words never get mixed into the
            // shortened form.
            fromDate.toDayPresentationString(formattingSize, locale) +
                DATE_TIME_INTERVAL_DIVIDER +
                toDate.toDayPresentationString(formattingSize, locale) +
                toDate.toMonthYearPresentationString(locale, timeZone)
        } else {
            // Either end may come out relative, such as "Tomorrow – 5 June", since each date is
            // formatted on its own.
            fromDate.toPresentationString(timeZone, formattingSize, locale, false) + DATE_TIME_INTERVAL_DIVIDER +
                toDate.toPresentationString(timeZone, formattingSize, locale, false)
        }

        return if (standalone) result.capitalize(locale.javaLocale).fixComponentSeparators() else result
    }
}
