/*
 * Carries the arguments a date interval picker screen is opened with, as one kotlinx.serialization
 * data class that implements ScreenArgs. Each property maps to a snake_case key through
 * SerialName, and the LocalDate and ZoneId values are encoded by the serializers named on them
 * rather than by default handling.
 */
package dk.talromex.screens.datetimes

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.TimeZoneSerializer
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.ZoneId

/**
 * Only fromDate, toDate and scrollDate accept null. No property has a default value, so every
 * other key must be present for decoding to succeed.
 */
@Serializable
data class DateIntervalPickerScreenArgs(
    @Serializable(with = BackendDateSerializer::class) @SerialName("from_date") val fromDate: LocalDate?,
    @Serializable(with = BackendDateSerializer::class) @SerialName("max_date") val maxDate: LocalDate,
    @Serializable(with = BackendDateSerializer::class) @SerialName("min_date") val minDate: LocalDate,

    @SerialName("payload") val payload: String,

    @Serializable(with = BackendDateSerializer::class) @SerialName("preferred_calendar_end_date") val preferredCalendarEndDate: LocalDate,
    @Serializable(with = BackendDateSerializer::class) @SerialName("preferred_calendar_start_date") val preferredCalendarStartDate: LocalDate,

    @SerialName("restricted_date_time_intervals_manager")
    val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,

    @Serializable(with = BackendDateSerializer::class) @SerialName("scroll_date") val scrollDate: LocalDate?,

    @Serializable(with = TimeZoneSerializer::class) @SerialName("time_zone") val timeZone: ZoneId,

    @Serializable(with = BackendDateSerializer::class) @SerialName("to_date") val toDate: LocalDate?
) : ScreenArgs
