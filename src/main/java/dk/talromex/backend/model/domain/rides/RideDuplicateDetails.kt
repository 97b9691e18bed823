/*
 * Holds the details of an existing ride as a value bound by Jackson, where each @JsonProperty maps
 * a snake_case JSON key to a Kotlin property. The nested Pricing value groups the fare figures.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.HandleFee
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import okhttp3.HttpUrl

/**
 * Only handleFee and legs are declared nullable; every other property is non-null in Kotlin. As a
 * data class it compares by value, so two instances with equal fields are equal.
 */
data class RideDuplicateDetails(
    @JsonProperty("duration")
    val duration: Int,
    @JsonProperty("distance")
    val distance: Int,
    @JsonProperty("route_polyline")
    val routePolyline: String,
    @JsonProperty("waypoints")
    val geocodedWaypoints: List<GeocodedWaypoint>,
    @JsonProperty("pricing")
    val pricing: Pricing,
    @JsonProperty("handle_fee")
    val handleFee: HandleFee?,
    @JsonProperty("seats_count")
    val seatsCount: Int,
    @JsonProperty("maximum_seats")
    val maximumSeats: Int,
    @JsonProperty("use_waypoints_as_pickup")
    val useWaypointsAsPickup: Boolean,
    @JsonProperty("instant_booking")
    val instantBooking: Boolean,
    @JsonProperty("comfort")
    val comfort: Boolean,
    @JsonProperty("allow_flexible_bookings")
    val allowFlexibleBookings: Boolean,
    @JsonProperty("via_ferry")
    val viaFerry: Boolean,
    @JsonProperty("via_highway")
    val viaHighway: Boolean,
    @JsonProperty("show_pfa")
    val showPfa: Boolean,
    @JsonProperty("show_corona_limitation")
    val showCoronaLimitation: Boolean,
    @JsonProperty("luggage")
    val luggage: Luggage,
    @JsonProperty("detour_preference")
    val detourPreference: DetourPreference,
    @JsonProperty("notes")
    val notes: String,
    @JsonProperty("preferences")
    val preferences: RidePreferences,
    @JsonProperty("legs")
    val legs: List<Leg>?,
    @JsonProperty("psd2_page_url")
    val psd2PageUrl: HttpUrl
) {

    /**
     * Groups price and earnings with maximum, minimum and step, all as Money, plus allowFree as a
     * separate flag. The class enforces no ordering between minimum, price and maximum, so any
     * such check has to happen where it is built or read.
     */
    data class Pricing(
        @JsonProperty("price") val price: Money,
        @JsonProperty("earnings") val earnings: Money,
        @JsonProperty("maximum") val maximum: Money,
        @JsonProperty("minimum") val minimum: Money,
        @JsonProperty("allow_free") val allowFree: Boolean,
        @JsonProperty("step") val step: Money
    )
}
