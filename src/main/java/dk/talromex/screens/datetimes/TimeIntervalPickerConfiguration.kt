/*
 * Holds the settings for choosing a span between a start and an end, each made of a date and an
 * optional time, along with titles, minimum and maximum bounds, a minute step, a manager of
 * restricted intervals, a time zone and the selected end. It is encoded with kotlinx.serialization
 * under snake_case keys. The java.time fields use the backend serializers, because
 * kotlinx.serialization has no built-in support for those types.
 */
package dk.talromex.screens.datetimes

import dk.talromex.backend.data.mappers.BackendDateSerializer
import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.data.mappers.BackendTimeSerializer
import dk.talromex.backend.data.mappers.TimeZoneSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.utils.DateTimeIntervalsManager
import dk.talromex.utils.datetimes.DateAndTimeLocale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId

/**
 * Only the two times are nullable, so either end may carry a date without a time.
 */
@Serializable
data class TimeIntervalPickerConfiguration(
    @SerialName("date_and_time_locale")
    val dateAndTimeLocale: DateAndTimeLocale,
    @SerialName("from_date")
    @Serializable(with = BackendDateSerializer::class)
    val fromDate: LocalDate,
    @SerialName("from_time")
    @Serializable(with = BackendTimeSerializer::class)
    val fromTime: LocalTime?,
    @SerialName("from_title")
    val fromTitle: String,
    @SerialName("max_date_time")
    @Serializable(with = BackendDateTimeSerializer::class)
    val maxDateTime: BackendDateTime,
    @SerialName("min_date_time")
    @Serializable(with = BackendDateTimeSerializer::class)
    val minDateTime: BackendDateTime,
    @SerialName("minute_step")
    val minuteStep: Int,
    @SerialName("restricted_date_time_intervals_manager")
    val restrictedDateTimeIntervalsManager: DateTimeIntervalsManager,
    @SerialName("tab")
    val tab: Tab,
    @SerialName("time_zone")
    @Serializable(with = TimeZoneSerializer::class)
    val timeZone: ZoneId,
    @SerialName("to_date")
    @Serializable(with = BackendDateSerializer::class)
    val toDate: LocalDate,
    @SerialName("to_time")
    @Serializable(with = BackendTimeSerializer::class)
    val toTime: LocalTime?,
    @SerialName("to_title")
    val toTitle: String,
) {
    /**
     * Tells which end of the span is currently selected.
     */
    @Serializable
    enum class Tab {
        /**
         * Encoded in lowercase as "from" rather than as the constant's name.
         */
        @SerialName("from")
        FROM,

        /**
         * Encoded as "to" in the same way.
         */
        @SerialName("to")
        TO,
    }
}
