/*
 * Carries the data for booking one ride route (departure time, seat price and price settings, free
 * seats, endpoints, flags and policy links) as an immutable value that Jackson maps to and from
 * snake_case JSON. Each property names its JSON key on both the getter and the constructor
 * parameter, so writing and reading use the same key.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.Money
import okhttp3.HttpUrl

/**
 * Only the two waypoint ids are nullable, so only they can hold null; every other property is
 * declared non-null in Kotlin.
 */
data class RideBookingRouteData(

    @get:[JsonProperty("departure_date_time") ]
    @param:[JsonProperty("departure_date_time")]
    val departureDateTime: BackendDateTime,

    @get:[JsonProperty("time_is_estimated") ]
    @param:[JsonProperty("time_is_estimated")]
    val timeIsEstimated: Boolean,

    @get:[JsonProperty("price_per_seat") ]
    @param:[JsonProperty("price_per_seat")]
    val pricePerSeat: Money,

    @get:[JsonProperty("price_settings") ]
    @param:[JsonProperty("price_settings")]
    val priceSettings: PriceSettings,

    @get:[JsonProperty("available_seats") ]
    @param:[JsonProperty("available_seats")]
    val availableSeats: Int,

    @get:[JsonProperty("from_waypoint_id") ]
    @param:[JsonProperty("from_waypoint_id")]
    val fromWaypointId: Long?,
    @get:[JsonProperty("to_waypoint_id") ]
    @param:[JsonProperty("to_waypoint_id")]
    val toWaypointId: Long?,

    @get:[JsonProperty("ride_from") ]
    @param:[JsonProperty("ride_from")]
    val rideFrom: String,
    @get:[JsonProperty("ride_to") ]
    @param:[JsonProperty("ride_to")]
    val rideTo: String,

    @get:[JsonProperty("is_note_required") ]
    @param:[JsonProperty("is_note_required")]
    val isNoteRequired: Boolean,
    @get:[JsonProperty("is_price_editable") ]
    @param:[JsonProperty("is_price_editable")]
    val isPriceEditable: Boolean,
    @get:[JsonProperty("show_partial_route_info") ]
    @param:[JsonProperty("show_partial_route_info")]
    val showPartialRouteInfo: Boolean,

    @get:[JsonProperty("has_leg_pricing") ]
    @param:[JsonProperty("has_leg_pricing")]
    val hasLegPricing: Boolean,

    @get:[JsonProperty("general_terms_url") ]
    @param:[JsonProperty("general_terms_url")]
    val generalTermsUrl: HttpUrl,

    @get:[JsonProperty("privacy_policy_url") ]
    @param:[JsonProperty("privacy_policy_url")]
    val privacyPolicyUrl: HttpUrl
) {
    // Groups the maximum, minimum and step amounts that the booking JSON nests under
    // price_settings, each one read and written under its own key.
    data class PriceSettings(
        @get:JsonProperty("maximum") @param:JsonProperty("maximum") val maximum: Money,
        @get:JsonProperty("minimum") @param:JsonProperty("minimum") val minimum: Money,
        @get:JsonProperty("step") @param:JsonProperty("step") val step: Money
    )

}
