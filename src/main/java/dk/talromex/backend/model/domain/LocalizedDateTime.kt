/*
 * Wraps a zone-less LocalDateTime cut to whole minutes, so every instance compares, hashes and
 * formats at minute precision. Each plus, minus and with method builds a new instance through the
 * constructor, which truncates again, and the wrapped value is never changed afterwards. Ordering
 * and equality use the wrapped value alone. Two instances meant for different zones therefore
 * compare as if they were in the same zone. toBackendDateTime attaches a zone to turn the
 * wall-clock value back into a BackendDateTime.
 */
package dk.talromex.backend.model.domain

import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.Month
import java.time.YearMonth
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

class LocalizedDateTime(localDateTime: LocalDateTime): Comparable<LocalizedDateTime>
{

	@Suppress("CanBeParameter")
	private val localDateTime: LocalDateTime /* NOTE: Always truncated to whole minutes */

	init
	{
		// Seconds and nanoseconds are dropped, so 10:15:42.5 becomes 10:15, and instances built
		// from 10:15:00 and 10:15:59 are equal.
		this.localDateTime = localDateTime.truncatedTo(ChronoUnit.MINUTES)
	}

	companion object
	{

		@Deprecated("Duration between LocalizedDateTime instances is not reliable because they lose timezone information and they" +
				"may have been targeted to different \"local\" time zones or be on opposite sides of daylight saving times'" +
				"changes for the same time zone. Use BackendDateTime.durationBetween() instead.")
		fun durationBetween(startInclusive: LocalizedDateTime, endExclusive: LocalizedDateTime): Duration
		{
			return Duration.between(startInclusive.localDateTime, endExclusive.localDateTime)
		}

		fun now(timeZone: ZoneId): LocalizedDateTime
		{
			// Reads the current wall-clock time in the given zone; the constructor then drops the
			// seconds.
			return LocalizedDateTime(LocalDateTime.now(timeZone))
		}

		fun of(date: LocalDate, time: LocalTime): LocalizedDateTime
		{
			return LocalizedDateTime(LocalDateTime.of(date, time))
		}

		fun of(year: Int, month: Int, dayOfMonth: Int, hour: Int, minute: Int): LocalizedDateTime
		{
			// LocalDateTime.of throws DateTimeException for an out-of-range field such as month 13
			// or day 31 in April.
			return LocalizedDateTime(LocalDateTime.of(year, month, dayOfMonth, hour, minute))
		}

	}

	override fun compareTo(other: LocalizedDateTime): Int
	{
		return localDateTime.compareTo(other.localDateTime)
	}

	override fun equals(other: Any?): Boolean
	{
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as LocalizedDateTime

		if (localDateTime != other.localDateTime) return false

		return true
	}

	fun format(formatter: DateTimeFormatter): String
	{
		return localDateTime.format(formatter)
	}

	val month: Month
		get() = localDateTime.month

	/**
	 * Hashes the same truncated value that equals compares, which keeps hashCode consistent with
	 * equals.
	 */
	override fun hashCode(): Int
	{
		return localDateTime.hashCode()
	}

	fun isAfter(other: LocalizedDateTime): Boolean
	{
		return localDateTime.isAfter(other.localDateTime)
	}

	fun isBefore(other: LocalizedDateTime): Boolean
	{
		return localDateTime.isBefore(other.localDateTime)
	}

	fun minusDays(days: Long): LocalizedDateTime
	{
		return LocalizedDateTime(localDateTime.minusDays(days))
	}

	fun minusMinutes(minutes: Long): LocalizedDateTime
	{
		return LocalizedDateTime(localDateTime.minusMinutes(minutes))
	}

	fun plusDays(days: Long): LocalizedDateTime
	{
		return LocalizedDateTime(localDateTime.plusDays(days))
	}

	fun plusHours(hours: Long): LocalizedDateTime
	{
		return LocalizedDateTime(localDateTime.plusHours(hours))
	}

	fun plusMinutes(minutes: Long): LocalizedDateTime
	{
		return LocalizedDateTime(localDateTime.plusMinutes(minutes))
	}

	fun toBackendDate(): LocalDate
	{
		return localDateTime.toLocalDate()
	}

	fun toBackendDateTime(timeZone: ZoneId): BackendDateTime
	{
		// The date and time are read as wall-clock values in timeZone. In a spring-forward gap,
		// ZonedDateTime.of shifts the time later by the gap, so 02:30 becomes 03:30. In an autumn
		// overlap, it takes the earlier offset.
		return BackendDateTime(ZonedDateTime.of(this.toBackendDate(), this.toBackendTime(), timeZone))
	}

	fun toBackendTime(): LocalTime
	{
		return localDateTime.toLocalTime()
	}

	override fun toString(): String
	{
		return "LocalizedDateTime(localDateTime=$localDateTime)"
	}

	fun withTime(time: LocalTime): LocalizedDateTime
	{
		// Replaces the whole time of day; a time that has seconds is truncated by the constructor.
		return LocalizedDateTime(localDateTime.with(time))
	}

	fun yearMonth(): YearMonth
	{
		// The year and month come from the wall-clock date, so no zone is involved.
		return YearMonth.from(this.localDateTime)
	}

}
