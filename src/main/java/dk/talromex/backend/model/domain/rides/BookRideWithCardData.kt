/*
 * Carries the JSON body for booking seats on a ride paid by card; Jackson binds each constructor
 * property to the snake_case key named in its @JsonProperty annotation.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only ride_id, credit_card_id and seats_count are non-nullable; the waypoint ids, origin and
 * destination coordinates and names, seat price and coupon code may all be null.
 */
data class BookRideWithCardData(
        @JsonProperty("ride_id") val rideId: Long,
        @JsonProperty("from_waypoint_id") val fromWaypointId: Long?,
        @JsonProperty("to_waypoint_id") val toWaypointId: Long?,
        @JsonProperty("credit_card_id") val creditCardId: Long,
        @JsonProperty("seats_count") val seatsCount: Int,
        @JsonProperty("notes") val notes: String?,
        @JsonProperty("origin_latitude") val originLatitude: Double?,
        @JsonProperty("origin_longitude") val originLongitude: Double?,
        @JsonProperty("origin_name") val originName: String?,
        @JsonProperty("destination_latitude") val destinationLatitude: Double?,
        @JsonProperty("destination_longitude") val destinationLongitude: Double?,
        @JsonProperty("destination_name") val destinationName: String?,
        @JsonProperty("seat_price") val seatPrice: Float?,
        @JsonProperty("coupon_code") val couponCode: String?
)
