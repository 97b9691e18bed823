/*
 * Holds the full set of editable ride fields, from route polyline and waypoints to departure time,
 * seats, booking flags, luggage, detour preference, price, notes and preferences. Each property is
 * bound to a snake_case JSON key through Jackson's JsonProperty annotations.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * The JSON key "waypoints" binds to geocodedWaypoints, so the key and the property name differ.
 * legPrices is the only nullable property, so it alone may hold null; every other property is
 * typed non-null.
 */
data class RideEditRequest(
    @JsonProperty("duration") val duration: Int,
    @JsonProperty("distance") val distance: Int,
    @JsonProperty("route_polyline") val routePolyline: String,
    @JsonProperty("waypoints") val geocodedWaypoints: List<GeocodedWaypoint>,
    @JsonProperty("departure_date_time") val departureDateTime: BackendDateTime,
    @JsonProperty("seats_count") val seatsCount: Int,
    @JsonProperty("instant_booking") val instantBooking: Boolean,
    @JsonProperty("comfort") val comfort: Boolean,
    @JsonProperty("allow_flexible_bookings") val allowFlexibleBookings: Boolean,
    @JsonProperty("via_ferry") val viaFerry: Boolean,
    @JsonProperty("via_highway") val viaHighway: Boolean,
    @JsonProperty("luggage") val luggage: Luggage,
    @JsonProperty("detour_preference") val detourPreference: DetourPreference,
    @JsonProperty("price") val price: Money,
    @JsonProperty("notes") val notes: String,
    @JsonProperty("preferences") val preferences: RidePreferences,
    @JsonProperty("leg_prices") val legPrices: List<Money>?
)
