/*
 * An immutable, Jackson-mapped model of one ride's full details: each constructor parameter is
 * bound to a snake_case JSON key through @JsonProperty. Nested types model the driver, booked
 * passengers, seat price, route waypoints, insurance, preferences and several string-valued enums.
 * Enum constants are matched from lowercase wire strings named on each constant, not from their
 * Kotlin names. The only behaviour beyond data holding is Location's fallback from city to name.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.DetourPreference
import dk.talromex.backend.model.domain.location.Specificity
import java.time.LocalDate
import okhttp3.HttpUrl

/**
 * Seat counts (seatsRemaining, totalSeats) and each passenger's bookedSeats are kept exactly as
 * received; nothing here derives one from another.
 */
data class RideDetails(
    @JsonProperty("ride_id") val rideId: Long,
    @JsonProperty("pickup_date_time") val pickupDateTime: BackendDateTime,
    @JsonProperty("pickup_date_time_is_estimated") val pickupDateTimeIsEstimated: Boolean,
    @JsonProperty("seats_remaining") val seatsRemaining: Int,
    @JsonProperty("price_per_seat") val pricePerSeat: PricePerSeat,
    @JsonProperty("route") val route: List<Waypoint>,
    @JsonProperty("route_polyline") val routePolyline: String?,
    @JsonProperty("route_from") val routeFrom: String,
    @JsonProperty("route_to") val routeTo: String,
    @JsonProperty("driver") val driver: Driver,
    @JsonProperty("detour_preference") val detourPreference: DetourPreference,
    @JsonProperty("booked_passengers") val bookedPassengers: List<BookedPassenger>,
    @JsonProperty("total_seats") val totalSeats: Int,
    @JsonProperty("baggage_allowance") val baggageAllowance: BaggageAllowance,
    @JsonProperty("is_flexible") val isFlexible: Boolean,
    @JsonProperty("preferences") val preferences: Preferences,
    @JsonProperty("instant_booking") val instantBooking: Boolean,
    @JsonProperty("notes") val notes: String?,
    @JsonProperty("displayed_accepted_payment") val displayedAcceptedPayment: DisplayedAcceptedPayment,
    @JsonProperty("insurance") val insurance: Insurance?,
    @JsonProperty("action_state") val actionState: ActionState,
    @JsonProperty("shareable_url") val shareableUrl: HttpUrl,
    @JsonProperty("verified_phone_number") val verifiedPhoneNumber: Boolean,
) {

    // A wire value such as "fully_booked" maps to FULLY_BOOKED; renaming a constant is harmless,
    // but changing its @JsonProperty string changes what JSON it accepts and emits.
    enum class ActionState {
        @JsonProperty("book_flexible")
        BOOK_FLEXIBLE,

        @JsonProperty("book_instant")
        BOOK_INSTANT,

        @JsonProperty("book_normal")
        BOOK_NORMAL,

        @JsonProperty("cancelled")
        CANCELLED,

        @JsonProperty("departed")
        DEPARTED,

        @JsonProperty("fully_booked")
        FULLY_BOOKED,

        @JsonProperty("none")
        NONE,
    }

    // Only the three listed strings deserialize; by default Jackson rejects any other value for
    // this enum.
    enum class BaggageAllowance {
        @JsonProperty("small")
        SMALL,

        @JsonProperty("medium")
        MEDIUM,

        @JsonProperty("large")
        LARGE,
    }

    data class BookedPassenger(
        @JsonProperty("id")
        val id: Long,
        @JsonProperty("name")
        val name: String,
        @JsonProperty("avatar")
        val avatar: String?,
        @JsonProperty("is_superuser")
        val isSuperuser: Boolean,
        @JsonProperty("pickup_city")
        val pickupCity: String?,
        @JsonProperty("dropoff_city")
        val dropoffCity: String?,
        @JsonProperty("booked_seats")
        val bookedSeats: Int,
    )

    enum class DisplayedAcceptedPayment {
        @JsonProperty("both")
        BOTH,

        @JsonProperty("card")
        CARD,

        @JsonProperty("cash")
        CASH,

        @JsonProperty("none")
        NONE,
    }

    // The wire key here is "is_super_user", while BookedPassenger uses "is_superuser" for the same
    // Kotlin name isSuperuser, so each key must be changed in its own class.
    data class Driver(
        @JsonProperty("id")
        val id: Long,
        @JsonProperty("name")
        val name: String,
        @JsonProperty("avatar")
        val avatar: String?,
        @JsonProperty("is_super_user")
        val isSuperuser: Boolean,
        @JsonProperty("is_current_user")
        val isCurrentUser: Boolean,
        @JsonProperty("age")
        val age: Int?,
        @JsonProperty("rating")
        val rating: Int?,
        @JsonProperty("number_of_ratings")
        val numberOfRatings: Int,
        @JsonProperty("joined_date")
        val joinedDate: LocalDate,
        @JsonProperty("phone")
        val phone: String?,
        @JsonProperty("is_phone_number_verified")
        val isPhoneNumberVerified: Boolean,
        @JsonProperty("is_facebook_verified")
        val isFacebookVerified: Boolean,
    )

    // The Kotlin property logo is read from and written to the key "logo_url", so the JSON key
    // does not follow the property name.
    data class Insurance(
        @JsonProperty("name")
        val name: String,
        @JsonProperty("logo_url")
        val logo: HttpUrl,
        @JsonProperty("learn_more_url")
        val learnMoreUrl: HttpUrl,
    )

    data class Preferences(
        @JsonProperty("motorway")
        val motorway: Boolean,
        @JsonProperty("comfort")
        val comfort: Boolean,
        @JsonProperty("music")
        val music: Boolean,
        @JsonProperty("animals")
        val animals: Boolean,
        @JsonProperty("smoking")
        val smoking: Boolean,
        @JsonProperty("kids")
        val kids: Boolean,
    )

    // The amount is a Float paired with a currency string, and no conversion or rounding happens
    // in this class.
    data class PricePerSeat(
        @JsonProperty("amount")
        val amount: Float,
        @JsonProperty("currency")
        val currency: String,
    )

    // All of dateTime, timeIsEstimated and location may be null, so code walking the route must
    // handle a waypoint with no position or time.
    data class Waypoint(
        @JsonProperty("date_time")
        val dateTime: BackendDateTime?,
        @JsonProperty("time_is_estimated")
        val timeIsEstimated: Boolean?,
        @JsonProperty("is_flexible")
        val isFlexible: Boolean,
        @JsonProperty("waypoint_type")
        val type: Type,
        @JsonProperty("location")
        val location: Location?,
    ) {

        // Type tells stops apart, e.g. the stop with type "pickup" is read as PICKUP.
        enum class Type {
            @JsonProperty("dropoff")
            DROPOFF,

            @JsonProperty("ferry")
            FERRY,

            @JsonProperty("normal")
            NORMAL,

            @JsonProperty("pickup")
            PICKUP
        }

        data class Location(
            @JsonProperty("name")
            val name: String,
            @JsonProperty("city")
            val city: String?,
            @JsonProperty("specificity")
            val specificity: Specificity?,
            @JsonProperty("latitude")
            val latitude: Double,
            @JsonProperty("longitude")
            val longitude: Double,
            @JsonProperty("radius_meters")
            val radiusMeters: Long?,
        ) {

            @JsonIgnore
            fun getCityOrNameIfBlank(): String = if (city.isNullOrBlank()) {
                name
            } else {
                // isNullOrBlank's contract lets the compiler smart-cast city to a non-null String
                // in this branch.
                city
            }
        }
    }
}
