/*
 * Wraps an instant held as a UTC ZonedDateTime cut to whole minutes, so ordering, equality,
 * hashing and formatting all see the same minute-precision value. Conversions turn it back into an
 * Instant, a Calendar or a LocalizedDateTime in a chosen zone, and the factories build it from the
 * clock or from an Instant.
 */
package dk.talromex.backend.model.domain

import dk.talromex.backend.utils.extensions.DateAndTimeExtraExtensions

import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.TimeZone

class BackendDateTime(zonedDateTime: ZonedDateTime) : Comparable<BackendDateTime> {


    companion object {

        /**
         * Negative when endExclusive is earlier. Both values are already minute-truncated, so
         * 10:00:59 to 10:02:01 yields 2 minutes, not 62 seconds.
         */
        fun durationBetween(
            startInclusive: BackendDateTime,
            endExclusive: BackendDateTime,
        ): Duration = Duration.between(startInclusive.utcZonedDateTime, endExclusive.utcZonedDateTime)

        fun now(): BackendDateTime = BackendDateTime(ZonedDateTime.now())

        fun ofInstant(instant: Instant) = BackendDateTime(ZonedDateTime.ofInstant(instant, ZoneOffset.UTC))
    }

    // Truncate seconds and nanoseconds to always have minute precision
    private val utcZonedDateTime = zonedDateTime.withZoneSameInstant(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES)

    override fun compareTo(other: BackendDateTime): Int =
        utcZonedDateTime.compareTo(
            other.utcZonedDateTime,
        )

    /**
     * Compares only the truncated UTC value, matching hashCode. So 10:00:05 and 10:00:50 are
     * equal, and the same instant given in two zones is equal too.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BackendDateTime

        if (utcZonedDateTime != other.utcZonedDateTime) return false

        return true
    }

    /**
     * Formats the UTC value, so zone-dependent patterns print UTC fields rather than the original
     * zone's.
     */
    fun format(formatter: DateTimeFormatter): String = utcZonedDateTime.format(formatter)

    override fun hashCode(): Int = utcZonedDateTime.hashCode()

    fun isAfter(other: BackendDateTime) = utcZonedDateTime.isAfter(other.utcZonedDateTime)

    fun toInstant(): Instant = utcZonedDateTime.toInstant()

    /**
     * Converts to localZone, then copies the fields into a Calendar for that zone. The month is
     * monthValue - 1 because Calendar months start at zero, so June (6) becomes 5.
     */
    fun toLocalizedCalendar(localZone: ZoneId = ZoneId.systemDefault()): Calendar {

        val localizedZonedDateTime = utcZonedDateTime.withZoneSameInstant(localZone)

        return with(DateAndTimeExtraExtensions) {
            Calendar.getInstance(TimeZone.getTimeZone(localizedZonedDateTime.zone.id)).withoutTime().apply {

                year = localizedZonedDateTime.year
                month = localizedZonedDateTime.monthValue - 1
                dayOfMonth = localizedZonedDateTime.dayOfMonth

                hourOfDay = localizedZonedDateTime.hour
                minute = localizedZonedDateTime.minute
            }
        }
    }

    /**
     * Drops the zone after conversion, keeping only the wall-clock time as seen in timeZone.
     */
    fun toLocalizedDateTime(timeZone: ZoneId): LocalizedDateTime {

        val localizedZonedDateTime = utcZonedDateTime.withZoneSameInstant(timeZone)

        return LocalizedDateTime(localizedZonedDateTime.toLocalDateTime())
    }

    override fun toString(): String = "BackendDateTime(utcZonedDateTime=$utcZonedDateTime)"
}
