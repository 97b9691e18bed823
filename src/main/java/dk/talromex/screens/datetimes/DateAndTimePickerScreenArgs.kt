/*
 * Bundles the settings a date-and-time picker screen receives as ScreenArgs, and uses
 * kotlinx.serialization with snake_case keys and project serializers to turn java.time values and
 * BackendDateTime into and out of the encoded form.
 */
package dk.talromex.screens.datetimes

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.data.mappers.BackendTimeSerializer
import dk.talromex.backend.data.mappers.TimeZoneSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

@Serializable
data class DateAndTimePickerScreenArgs(
    @SerialName("date_time")
    @Serializable(BackendDateTimeSerializer::class)
    val dateTime: BackendDateTime?,
    @SerialName("default_time")
    @Serializable(BackendTimeSerializer::class)
    val defaultTime: LocalTime,
    @SerialName("max_date_time")
    @Serializable(BackendDateTimeSerializer::class)
    val maxDateTime: BackendDateTime,
    @SerialName("min_date_time")
    @Serializable(BackendDateTimeSerializer::class)
    val minDateTime: BackendDateTime,
    val payload: String,
    @SerialName("preferred_calendar_end_date")
    @Serializable(BackendDateSerializer::class)
    val preferredCalendarEndDate: LocalDate,
    @SerialName("preferred_calendar_start_date")
    @Serializable(BackendDateSerializer::class)
    val preferredCalendarStartDate: LocalDate,
    @SerialName("restricted_date_time_intervals_manager")
    val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
    @SerialName("scroll_date")
    @Serializable(BackendDateSerializer::class)
    val scrollDate: LocalDate?,
    @SerialName("time_step")
    val timeStep: Int?,
    @SerialName("time_zone")
    @Serializable(TimeZoneSerializer::class)
    val timeZone: ZoneId,
) : ScreenArgs
