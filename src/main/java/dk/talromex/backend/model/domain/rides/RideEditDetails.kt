/*
 * Holds the data that describes a ride being edited, with each field mapped to a snake_case JSON
 * key through Jackson annotations. A top-level class gathers route, seat, booking and preference
 * settings, and a nested class groups the price values. The types have no methods or logic of
 * their own, so data only passes through them between JSON and Kotlin code.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.HandleFee
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

data class RideEditDetails(
        @JsonProperty("duration") @get:JsonProperty("duration") val duration: Int,
        @JsonProperty("distance") @get:JsonProperty("distance") val distance: Int,
        @JsonProperty("route_polyline") @get:JsonProperty("route_polyline") val routePolyline: String,
        @JsonProperty("locked") @get:JsonProperty("locked") val locked: Boolean,
        @JsonProperty("booked_seats") @get:JsonProperty("booked_seats") val bookedSeats: Int,
        @JsonProperty("waypoints") @get:JsonProperty("waypoints") val geocodedWaypoints: List<GeocodedWaypoint>,
        @JsonProperty("departure_date_time") @get:JsonProperty("departure_date_time") val departureDateTime: BackendDateTime,
        @JsonProperty("show_about_online_payment") @get:JsonProperty("show_about_online_payment") val showAboutOnlinePayment: Boolean,
        @JsonProperty("pricing") @get:JsonProperty("pricing") val pricing: Pricing,
        @JsonProperty("handle_fee") @get:JsonProperty("handle_fee") val handleFee: HandleFee?,
        @JsonProperty("seats_count") @get:JsonProperty("seats_count") val seatsCount: Int,
        @JsonProperty("maximum_seats") @get:JsonProperty("maximum_seats") val maximumSeats: Int,
        @JsonProperty("use_waypoints_as_pickup") @get:JsonProperty("use_waypoints_as_pickup") val useWaypointsAsPickup: Boolean,
        @JsonProperty("show_via_highway") @get:JsonProperty("show_via_highway") val showViaHighway: Boolean,
        @JsonProperty("instant_booking") @get:JsonProperty("instant_booking") val instantBooking: Boolean,
        @JsonProperty("comfort") @get:JsonProperty("comfort") val comfort: Boolean,
        @JsonProperty("comfort_locked") @get:JsonProperty("comfort_locked") val comfortLocked: Boolean,
        @JsonProperty("allow_flexible_bookings") @get:JsonProperty("allow_flexible_bookings") val allowFlexibleBookings: Boolean,
        @JsonProperty("via_ferry") @get:JsonProperty("via_ferry") val viaFerry: Boolean,
        @JsonProperty("via_highway") @get:JsonProperty("via_highway") val viaHighway: Boolean,
        @JsonProperty("luggage") @get:JsonProperty("luggage") val luggage: Luggage,
        @JsonProperty("max_waypoints_count") @get:JsonProperty("max_waypoints_count") val maxWaypointsCount: Int,
        @JsonProperty("detour_preference") @get:JsonProperty("detour_preference") val detourPreference: DetourPreference,
        @JsonProperty("detour_preference_options") @get:JsonProperty("detour_preference_options") val detourPreferenceOptions: List<DetourPreference>,
        @JsonProperty("notes") @get:JsonProperty("notes") val notes: String,
        @JsonProperty("preferences") @get:JsonProperty("preferences") val preferences: RidePreferences,
        @JsonProperty("legs") @get:JsonProperty("legs") val legs: List<Leg>?
) {

    // Groups the amounts for the ride as Money values along with the allowFree flag. The
    // constructor stores the values exactly as passed and does no checks between them. Any
    // relation among price, minimum, maximum and step is therefore not enforced by this class.
    data class Pricing(
            @JsonProperty("price") @get:JsonProperty("price") val price: Money,
            @JsonProperty("earnings") @get:JsonProperty("earnings") val earnings: Money,
            @JsonProperty("maximum") @get:JsonProperty("maximum") val maximum: Money,
            @JsonProperty("minimum") @get:JsonProperty("minimum") val minimum: Money,
            @JsonProperty("allow_free") @get:JsonProperty("allow_free") val allowFree: Boolean,
            @JsonProperty("step") @get:JsonProperty("step") val step: Money
    )
}
