/*
 * Carries the JSON body for booking seats on a ride paid in cash, with each property bound by
 * @JsonProperty to a snake_case key as in BookRideWithCardData.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the card variant it has no credit_card_id or coupon_code; only ride_id and seats_count
 * are non-nullable, the rest may be null.
 */
data class BookRideWithCashData(
        @JsonProperty("ride_id") val rideId: Long,
        @JsonProperty("from_waypoint_id") val fromWaypointId: Long?,
        @JsonProperty("to_waypoint_id") val toWaypointId: Long?,
        @JsonProperty("seats_count") val seatsCount: Int,
        @JsonProperty("notes") val notes: String?,
        @JsonProperty("origin_latitude") val originLatitude: Double?,
        @JsonProperty("origin_longitude") val originLongitude: Double?,
        @JsonProperty("origin_name") val originName: String?,
        @JsonProperty("destination_latitude") val destinationLatitude: Double?,
        @JsonProperty("destination_longitude") val destinationLongitude: Double?,
        @JsonProperty("destination_name") val destinationName: String?,
        @JsonProperty("seat_price") val seatPrice: Float?
)
