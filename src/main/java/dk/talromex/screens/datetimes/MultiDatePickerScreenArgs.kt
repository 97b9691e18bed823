/*
 * Holds the arguments for a screen as an immutable, serializable value implementing ScreenArgs.
 * Snake_case keys are mapped onto the properties, every LocalDate goes through
 * BackendDateSerializer, and the zone goes through TimeZoneSerializer.
 */
package dk.talromex.screens.datetimes

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.TimeZoneSerializer
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.screens.ScreenArgs
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Dates and payload have no SerialName, so their keys are the property names. The type-use
 * annotation on dates applies BackendDateSerializer to each list element. Only scrollDate is
 * nullable, so every other key must be present when decoding.
 */
@Serializable
data class MultiDatePickerScreenArgs(
    val dates: List<@Serializable(BackendDateSerializer::class) LocalDate>,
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
    @SerialName("time_zone")
    @Serializable(with = TimeZoneSerializer::class)
    val timeZone: ZoneId
) : ScreenArgs
