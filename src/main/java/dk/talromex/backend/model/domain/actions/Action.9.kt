/*
 * Models backend actions as a closed, serializable type family, with one variant that asks for a
 * date-time choice bounded by a range and a minute step. Its date-time and zone fields go through
 * dedicated serializers rather than the default ones.
 */
package dk.talromex.backend.model.domain.actions

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.data.mappers.TimeZoneSerializer
import dk.talromex.backend.model.domain.datetime.BackendDateTime
import java.time.ZoneId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Being sealed, kotlinx.serialization picks the variant by its SerialName, such as
 * "select_date_time", and records that name when encoding.
 */
@Serializable
sealed interface Action {
    // Carries a date-time range, a minute interval, a server key, a time zone and tracking data.
    @SerialName("select_date_time")
    @Serializable
    data class SelectDateTime(
        @Serializable(with = BackendDateTimeSerializer::class)
        @SerialName("maximum_date_time") val maximumDateTime: BackendDateTime,
        @Serializable(with = BackendDateTimeSerializer::class)
        @SerialName("minimum_date_time") val minimumDateTime: BackendDateTime,
        @SerialName("minute_interval") val minuteInterval: Int,
        @SerialName("send_on_change") val sendOnChange: Boolean?,
        @SerialName("server_key") val serverKey: String,
        @Serializable(with = TimeZoneSerializer::class)
        @SerialName("time_zone_id") val timeZone: ZoneId,
        override val tracking: Tracking?
    ) : Action
}
