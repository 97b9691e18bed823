/*
 * Sends the time zone for creating rental ad calendar occupancies as the JSON field time_zone_id,
 * converted by TimeZoneSerializer.
 */
package dk.talromex.backend.model.domain.rentalad

import dk.talromex.backend.data.mappers.TimeZoneSerializer
import java.time.ZoneId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RentalAdCalendarOccupanciesCreate(
    @SerialName("time_zone_id")
    @Serializable(with = TimeZoneSerializer::class)
    val timeZone: ZoneId,
)
