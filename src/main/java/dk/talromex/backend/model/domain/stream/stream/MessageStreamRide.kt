package dk.talromex.backend.model.domain.stream.stream

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint

/**
 * A missing "waypoints" key falls back to an empty list rather than null.
 */
data class MessageStreamRide(
    @JsonProperty("id")
    val id: Long,
    @JsonProperty("user")
    val user: MessageStreamRideUser,
    @JsonProperty("departure_date_time")
    val departureDateTime: BackendDateTime,
	@JsonProperty("waypoints")
    val legacyWaypoints: List<LegacyWaypoint> = emptyList()
)
