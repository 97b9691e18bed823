/*
 * Holds a JSON request carrying seat count, booking flags, luggage, payment option, preferences,
 * departure date-times, detour preference, notes, price and a nested route, with each snake_case
 * key bound to its property by Jackson's @JsonProperty.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

/**
 * paymentOption is the only top-level property typed as nullable, and departureDateTimes is a
 * list, so one request can carry several departure times.
 */
data class RidesCreateCompleteRequest(
    @JsonProperty("seats_count")
    val seatsCount: Int,

    @JsonProperty("comfort")
    val comfort: Boolean,

    @JsonProperty("instant_booking")
    val instantBooking: Boolean,

    @JsonProperty("flex_booking")
    val flexBooking: Boolean,

    @JsonProperty("luggage")
    val luggage: Luggage,

    @JsonProperty("payment_option")
    val paymentOption: String?,

    @JsonProperty("preferences")
    val preferences: RidePreferences,

    @JsonProperty("departure_date_times")
    val departureDateTimes: List<BackendDateTime>,

    @JsonProperty("detour_preference")
    val detourPreference: DetourPreference,

    @JsonProperty("notes")
    val notes: String,

    @JsonProperty("price")
    val price: Money,

    @JsonProperty("route")
    val route: Route,

    @JsonProperty("accept_pfa")
    val acceptPfa: Boolean
) {
    /**
     * The JSON key "waypoints" fills geocodedWaypoints, and legPrices is the only nullable
     * property here; duration and distance are plain Ints with no unit given.
     */
    data class Route(
        @JsonProperty("via_ferry")
        val viaFerry: Boolean,

        @JsonProperty("via_highway")
        val viaHighway: Boolean,

        @JsonProperty("duration")
        val duration: Int,

        @JsonProperty("distance")
        val distance: Int,

        @JsonProperty("route_polyline")
        val routePolyline: String,

        @JsonProperty("use_waypoints_as_pickup")
        val useWaypointsAsPickup: Boolean,

        @JsonProperty("waypoints")
        val geocodedWaypoints: List<GeocodedWaypoint>,

        @JsonProperty("leg_prices")
        val legPrices: List<Money>?
    )
}
