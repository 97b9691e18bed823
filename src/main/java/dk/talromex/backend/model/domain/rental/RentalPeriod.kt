/*
 * Holds a rental's start and end date-times with its time zone as a serializable data class,
 * mapping each field to a snake_case key and handing date-time and zone encoding to custom
 * serializers.
 */
package dk.talromex.backend.model.domain.rental

import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import dk.talromex.backend.data.mappers.TimeZoneSerializer
import dk.talromex.backend.model.domain.BackendDateTime
import java.time.ZoneId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * None of the three properties has a default, so decoding fails unless the JSON has all three
 * keys.
 */
@Serializable
public data class RentalPeriod(
    @SerialName("start_date_time") @Serializable(with = BackendDateTimeSerializer::class) val startDateTime: BackendDateTime,
    @SerialName("end_date_time") @Serializable(with = BackendDateTimeSerializer::class) val endDateTime: BackendDateTime,
    @SerialName("time_zone_id") @Serializable(with = TimeZoneSerializer::class) val timeZone: ZoneId,
)
