/*
 * Holds route details for a price suggestion request, exchanged as JSON with snake_case keys.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.location.Coordinates

/**
 * Each property names its key on both the constructor parameter and the getter, so reading and
 * writing JSON use the same name.
 */
data class PriceSuggestionRequest(
    @JsonProperty("via_ferry")
    @get:JsonProperty("via_ferry")
    val viaFerry: Boolean,
    @JsonProperty("route_polyline")
    @get:JsonProperty("route_polyline")
    val polyline: String,
    @JsonProperty("departure_date_times")
    @get:JsonProperty("departure_date_times")
    val departureDateTimes: List<BackendDateTime>,
    @JsonProperty("waypoint_coordinates")
    @get:JsonProperty("waypoint_coordinates")
    val waypointCoordinates: List<Coordinates>,
)
