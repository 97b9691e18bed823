/*
 * Holds the values passed to a date-picking screen as a kotlinx serializable data class
 * implementing ScreenArgs. Most fields map to snake_case keys through SerialName, each LocalDate
 * goes through BackendDateSerializer and the zone goes through TimeZoneSerializer.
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
 * No property has a default value, so decoding with default Json settings needs every key present,
 * including the nullable date and scroll_date. The date and payload properties keep their own
 * names as keys.
 */
@Serializable
data class DatePickerScreenArgs(
    @Serializable(with = BackendDateSerializer::class)
    val date: LocalDate?,

    @SerialName("max_date")
    @Serializable(with = BackendDateSerializer::class)
    val maxDate: LocalDate,

    @SerialName("min_date")
    @Serializable(with = BackendDateSerializer::class)
    val minDate: LocalDate,

    val payload: String,

    @SerialName("preferred_calendar_end_date")
    @Serializable(with = BackendDateSerializer::class)
    val preferredCalendarEndDate: LocalDate,

    @SerialName("preferred_calendar_start_date")
    @Serializable(with = BackendDateSerializer::class)
    val preferredCalendarStartDate: LocalDate,

    @SerialName("restricted_date_time_intervals_manager")
    val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,

    @SerialName("scroll_date")
    @Serializable(with = BackendDateSerializer::class)
    val scrollDate: LocalDate?,

    @Serializable(with = TimeZoneSerializer::class)
    @SerialName("time_zone")
    val timeZone: ZoneId,
) : ScreenArgs
