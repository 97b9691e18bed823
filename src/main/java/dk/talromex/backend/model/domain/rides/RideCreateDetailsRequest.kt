/*
 * Holds the details sent when creating a ride: departure date-times, a route polyline string,
 * named waypoints with coordinates, and a ferry flag, all bound to snake_case JSON keys.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.Coordinates

/**
 * Each property is annotated on both the constructor parameter, for reading JSON, and the getter,
 * for writing it, so both directions use the same key.
 */
data class RideCreateDetailsRequest(
    @JsonProperty("departure_date_times")
    @get:JsonProperty("departure_date_times")
    val departureDateTimes: List<BackendDateTime>,
    @JsonProperty("route_polyline")
    @get:JsonProperty("route_polyline")
    val routePolyline: String,
    @JsonProperty("waypoints")
    @get:JsonProperty("waypoints")
    val waypoints: List<Waypoint>,
    @JsonProperty("via_ferry")
    @get:JsonProperty("via_ferry")
    val viaFerry: Boolean,
) {
    data class Waypoint(
        @JsonProperty("name")
        @get:JsonProperty("name")
        val name: String,
        @JsonProperty("coordinates")
        @get:JsonProperty("coordinates")
        val coordinates: Coordinates,
    )
}
