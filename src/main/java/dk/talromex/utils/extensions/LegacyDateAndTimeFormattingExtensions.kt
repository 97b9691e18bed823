package dk.talromex.utils.extensions

import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConstants
import dk.talromex.utils.L10n
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.chrono.IsoChronology
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.format.FormatStyle
import java.time.format.TextStyle
import java.util.Locale

/**
 * Formatting for different date things.
 */
object LegacyDateAndTimeFormattingExtensions {
    private const val HOUR_IN_MINUTES = 60
    private const val DAY_IN_HOURS = 24

    /**
     * Example (random date): 1984-11-04 >> Nov 4, 1984
     */
    fun LocalDate.toPresentationString(): String = format(BACKEND_DATE_PRESENTATION_FORMATTER)

    /**
     * The end-of-day time is shown as 24:00, other times use the localized short time format.
     */
    fun LocalTime.toPresentationString(): String =
        if (this == DateAndTimeConstants.END_OF_DAY_TIME) "24:00" else format(BACKEND_TIME_PRESENTATION_FORMATTER)

    /**
     * Formats the interval as "<from time> - <to time>".
     */
    fun BackendTimeInterval.toPresentationString(): String =
        "${fromTime.toPresentationString()} - ${toTime.toPresentationString()}"

    /**
     * Example (random day-of-week): DayOfWeek.TUESDAY >> Tuesday
     */
    fun DayOfWeek.toPresentationString(dayOfWeekTextStyle: TextStyle = TextStyle.FULL): String =
        getDisplayName(dayOfWeekTextStyle, Locale.getDefault())
    /**
     * Formats with medium date and short time style in the system default zone.
     */
    fun LocalizedDateTime.toPresentationString(): String = format(LOCALIZED_DATE_TIME_PRESENTATION_FORMATTER)

    /**
     * Joins the localized weeks (only when [displayWeeks] is set and there are more than one), days, hours and
     * minutes of the duration, leaving out the parts that are zero.
     */
    fun Duration.toPresentationString(displayWeeks: Boolean = true): String {
        // Each total is truncated, so 90 seconds gives 1 minute and 0 hours.
        val days = this.toDays()
        val hours = this.toHours()
        val minutes = this.toMinutes()

        val daysInWeek = 7
        val weeks = days / daysInWeek

        // Weeks are shown only from two whole weeks upward; 13 days stays "13 days" rather than "1
        // week, 6 days".
        val shownWeeks = if (displayWeeks && weeks > 1) weeks else null
        // When weeks are shown, only the leftover days are kept, so 16 days gives 2 weeks and 2
        // days.
        val shownDays = (if (shownWeeks == null) days else days % daysInWeek).takeIf { it > 0 }
        // Hours and minutes keep only the remainder within the next larger unit; 26 hours gives 2
        // hours here, with 1 day shown separately.
        val shownHours = (hours % DAY_IN_HOURS).takeIf { it > 0 }
        // A zero minute remainder is still kept when the whole duration is under one minute, so
        // that case is shown as "<1 minute"-style text instead of an empty string.
        val shownMinutes = (minutes % HOUR_IN_MINUTES).takeIf { it > 0 || minutes < 1 }

        // A duration of exactly one hour gives just the hour text, since zero remainders are
        // dropped.
        return listOfNotNull(
            shownWeeks?.let { L10n.Rental.pluralWeeks(weeks.toString()) },
            shownDays?.let { if (it > 1) L10n.Rental.SearchResult.responseTimeDays(shownDays.toString()) else L10n.Rental.SearchResult.responseTimeDay },
            shownHours?.let { if (it > 1) L10n.Rental.SearchResult.responseTimeHours(shownHours.toString()) else L10n.Rental.SearchResult.responseTimeHour },
            shownMinutes?.let {
                // The remainder is 0 here only when the whole duration is below a minute.
                when (it) {
                    // Less than a minute
                    0L -> "<" + L10n.Rental.SearchResult.responseTimeMinute
                    1L -> L10n.Rental.SearchResult.responseTimeMinute
                    else -> L10n.Rental.SearchResult.responseTimeMinutes(shownMinutes.toString())
                }
            }
        ).joinToString()
    }

    /**
     * Just using localized date formatter with medium style
     */
    private val BACKEND_DATE_PRESENTATION_FORMATTER: DateTimeFormatter
        get() = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    /**
     * Examples en_US:
     *  - 01:02 -> 1:02 AM
     *  - 13:34 -> 1:34 PM
     */
    private val BACKEND_TIME_PRESENTATION_FORMATTER: DateTimeFormatter
        get() = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)

    /**
     * Base localized date time with medium (date) and short (time) style
     */
    private val BASE_LOCALIZED_DATE_TIME_PRESENTATION_FORMATTER: DateTimeFormatter
        get() = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT)

    private val LOCALIZED_DATE_TIME_PRESENTATION_FORMATTER: DateTimeFormatter
        get() = BASE_LOCALIZED_DATE_TIME_PRESENTATION_FORMATTER.withZone(ZoneId.systemDefault())

    /**
     * Formatter which uses a formatter pattern created from the locale's date pattern for [dateStyle] to format a
     * LocalDate. The year and the text around it (including a "de" preposition) are cut away, leaving only the day
     * and month to be displayed. Falls back to the localized date formatter if the pattern cannot be used.
     *
     * Examples:
     *  - Locale en_US returns pattern "MMM d" (from format pattern "MMM d, y"). For example (date 1984-11-04): "Nov 4"
     *  - Locale da_DK returns pattern "d. MMM" (from format pattern "d. MMM y"). For example: "4. nov."
     */
    fun getDayMonthPresentationFormatter(dateStyle: FormatStyle, locale: Locale): DateTimeFormatter =
        try {
            val pattern = DateTimeFormatterBuilder.getLocalizedDateTimePattern(
                dateStyle, null, IsoChronology.INSTANCE, locale
            )
            // Removes the year together with its separators and a Spanish/Portuguese style " de "
            // before it, keeping day and month; for "MMM d, y" this leaves "MMM d".
            val resultingPattern = pattern.replace(("((' de ')|( 'de' )|[^dM]*)" + "y" + "[^dM]*").toRegex(), "")
            // A pattern left invalid by the cut throws here and falls back to the full localized
            // date.
            DateTimeFormatterBuilder().appendPattern(resultingPattern).toFormatter(locale)
        } catch (e: Exception) {
            DateTimeFormatter.ofLocalizedDate(dateStyle)
        }

    /**
     * Example (random date): 1984-11-04 >> Sunday, Nov 4
     */
    fun LocalDate.toDayOfWeekDayMonthPresentationString(
        dayOfWeekTextStyle: TextStyle = TextStyle.FULL,
        dateStyle: FormatStyle = FormatStyle.MEDIUM
    ): String {
        // The default locale is read on each call, so a locale change takes effect without
        // restarting.
        val locale = Locale.getDefault()
        return "${toDayOfWeekPresentationString(dayOfWeekTextStyle)}, ${format(
            getDayMonthPresentationFormatter(dateStyle, locale)
        )}"
    }

    /**
     * Example (random date): 1984-11-04 >> Sunday
     */
    fun LocalDate.toDayOfWeekPresentationString(
        dayOfWeekTextStyle: TextStyle = TextStyle.FULL
    ): String = dayOfWeek.toPresentationString(dayOfWeekTextStyle)

    /**
     * Checking if truly today or tomorrow, returning "Today" / "Tomorrow", otherwise returning [toDayOfWeekDayMonthPresentationString].
     */
    fun LocalDate.toTodayOrTomorrowOrDayOfWeekDayMonthPresentationString(
        dayOfWeekTextStyle: TextStyle = TextStyle.FULL,
        dateStyle: FormatStyle = FormatStyle.MEDIUM
    ): String {
        // Today is taken in the system default zone, so the result can change around midnight or
        // when the zone changes.
        val today = LocalDate.now(ZoneId.systemDefault())

        return when (this) {
            // Today
            today -> L10n.Bookings.List.today
            // Tomorrow
            today.plusDays(1) -> L10n.Bookings.List.tomorrow
            // Otherwise the day of week followed by day and month
            else -> toDayOfWeekDayMonthPresentationString(dayOfWeekTextStyle, dateStyle)
        }
    }
}
