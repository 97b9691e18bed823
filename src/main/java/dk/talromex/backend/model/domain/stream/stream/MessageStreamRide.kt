/*
 * Ride data carried in a message stream, readable by both Jackson and kotlinx.serialization, each
 * through its own annotations.
 */
package dk.talromex.backend.model.domain.stream.stream

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.data.mappers.BackendDateTimeSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint

@Serializable
data class MessageStreamRide(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("user")
    val user: MessageStreamRideUser,
    @JsonProperty("departure_date_time")
    @SerialName("departure_date_time")
    @Serializable(with = BackendDateTimeSerializer::class)
    val departureDateTime: BackendDateTime,
	@JsonProperty("waypoints")
    @SerialName("waypoints")
    val legacyWaypoints: List<LegacyWaypoint> = emptyList()
)
