/*
 * Turns the backend's text fields into java.time values and back, and maps one interval type onto
 * another end by end. Dates and date-times are parsed and written with the same ISO formatter in
 * both directions. The end of day is LocalTime.MAX inside the app. It becomes minute 1440 in
 * toMinuteOfDay and hour 24 in a key exchange schedule time, and schedule hour 24 turns back into
 * LocalTime.MAX.
 */
package dk.talromex.backend.utils.extensions

import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.BackendTimeInterval
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.model.domain.LocalizedDateTimeInterval
import dk.talromex.backend.model.domain.PartialBackendTimeInterval
import dk.talromex.backend.model.domain.rental.KeyExchangeScheduleTimeInterval
import dk.talromex.backend.utils.extensions.DateAndTimeConstants.END_OF_DAY_TIME
import java.time.LocalDate
import java.time.LocalTime
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Conversions between the backend's date and time strings and types and the app's own. Dates are
 * ISO "yyyy-MM-dd", times "HH:mm" and date-times ISO with offset in UTC, as the serializers write
 * them. The backend's 24:00 is [DateAndTimeConstants.END_OF_DAY_TIME].
 */
object DateAndTimeConversionExtensions {
    /**
     * Two-digit 24-hour hours and minutes, no seconds; a DateTimeFormatter is immutable, so this
     * one instance serves every call.
     */
    private val backendTimeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")

    private const val MINUTES_PER_HOUR = 60

    private const val HOURS_PER_DAY = 24

    /**
     * LocalDate.parse uses ISO_LOCAL_DATE; malformed text throws DateTimeParseException rather
     * than giving null.
     */
    fun String.toBackendDate(): LocalDate = LocalDate.parse(this)

    /**
     * "09:30" gives 09:30; "9:30" or text with seconds does not fit the fixed two-digit pattern
     * and throws.
     */
    fun String.toBackendTime(): LocalTime = LocalTime.parse(this, backendTimeFormatter)

    /**
     * The offset written in the text stays in the ZonedDateTime, so a value with a non-UTC offset
     * is not shifted to UTC here.
     */
    fun String.toBackendDateTime(): BackendDateTime =
        BackendDateTime(ZonedDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME))

    fun LocalDate.toBackendString(): String = format(DateTimeFormatter.ISO_LOCAL_DATE)

    fun BackendDateTime.toBackendString(): String = format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)

    /**
     * Drops the day, so every date of one month gives the same YearMonth.
     */
    fun LocalDate.toYearMonth(): YearMonth = YearMonth.from(this)

    // 24:00 counts as the minute after the day's last one.
    fun LocalTime.toMinuteOfDay(): Int =
        if (this == END_OF_DAY_TIME) HOURS_PER_DAY * MINUTES_PER_HOUR else hour * MINUTES_PER_HOUR + minute

    fun LocalizedDateTime.toBackendDateTime(zoneId: ZoneId): BackendDateTime = toBackendDateTime(timeZone = zoneId)

    /**
     * Both ends are converted with the one zone passed in; the ends are not compared or reordered.
     */
    fun LocalizedDateTimeInterval.toBackendDateTimeInterval(zoneId: ZoneId): BackendDateTimeInterval =
        BackendDateTimeInterval(
            fromDateTime = fromDateTime.toBackendDateTime(timeZone = zoneId),
            toDateTime = toDateTime.toBackendDateTime(timeZone = zoneId),
        )

    fun BackendDateTimeInterval.toLocalizedDateTimeInterval(zoneId: ZoneId): LocalizedDateTimeInterval =
        LocalizedDateTimeInterval(
            fromDateTime = fromDateTime.toLocalizedDateTime(zoneId),
            toDateTime = toDateTime.toLocalizedDateTime(zoneId),
        )

    /**
     * The result has both ends set, so toBackendTimeIntervalOption turns it back into an interval
     * with the same times.
     */
    fun BackendTimeInterval.toPartialBackendTimeInterval(): PartialBackendTimeInterval =
        PartialBackendTimeInterval(fromTime = fromTime, toTime = toTime)

    // Only an interval with both ends set converts.
    fun PartialBackendTimeInterval.toBackendTimeIntervalOption(): BackendTimeInterval? {
        // A missing from time gives null before the to time is read; the ends are kept in the
        // given order, withOrderedTime being a separate step.
        val fromTime = fromTime ?: return null
        val toTime = toTime ?: return null
        return BackendTimeInterval(fromTime = fromTime, toTime = toTime)
    }

    /**
     * Each end goes through the private mapping below, so END_OF_DAY_TIME becomes hour 24, minute
     * 0.
     */
    fun BackendTimeInterval.toKeyExchangeScheduleTimeInterval(): KeyExchangeScheduleTimeInterval =
        KeyExchangeScheduleTimeInterval(
            fromTime = fromTime.toKeyExchangeScheduleTime(),
            toTime = toTime.toKeyExchangeScheduleTime(),
        )

    // Hour 24 is the end of the day.
    fun KeyExchangeScheduleTimeInterval.KeyExchangeScheduleTime.toBackendTime(): LocalTime =
        if (hour >= HOURS_PER_DAY) END_OF_DAY_TIME else LocalTime.of(hour, minute)

    /**
     * The way back is KeyExchangeScheduleTime.toBackendTime, which turns hour 24 into
     * END_OF_DAY_TIME again.
     */
    private fun LocalTime.toKeyExchangeScheduleTime(): KeyExchangeScheduleTimeInterval.KeyExchangeScheduleTime =
        if (this == END_OF_DAY_TIME) {
            // LocalTime.MAX has hour 23 and minute 59, so without this case the end of day would
            // become 23:59 and come back as 23:59 instead of END_OF_DAY_TIME.
            KeyExchangeScheduleTimeInterval.KeyExchangeScheduleTime(hour = HOURS_PER_DAY, minute = 0)
        } else {
            // Seconds and nanoseconds are dropped: 09:30:45 becomes hour 9, minute 30.
            KeyExchangeScheduleTimeInterval.KeyExchangeScheduleTime(hour = hour, minute = minute)
        }
}
