/*
 * Holds one booking's details as snake_case JSON: who made it, the route, price and seat count,
 * and a display name derived from the two name fields.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

import okhttp3.HttpUrl

/**
 * Each property is annotated on both its constructor parameter and its getter, so Jackson reads
 * and writes the same key; only the avatar may be null.
 */
data class BookingDetailRequest(
    @get:JsonProperty("requester_id")
    @param:JsonProperty("requester_id") val requesterId: Long,
    @get:JsonProperty("booking_id")
    @param:JsonProperty("booking_id") val bookingId: Long,

    @get:JsonProperty("first_name")
    @param:JsonProperty("first_name") val firstName: String,
    @get:JsonProperty("last_name")
    @param:JsonProperty("last_name") val lastName: String,
    @get:JsonProperty("super_user")
    @param:JsonProperty("super_user") val superUser: Boolean,
    @get:JsonProperty("avatar")
    @param:JsonProperty("avatar") val avatar: HttpUrl?,

    @get:JsonProperty("from")
    @param:JsonProperty("from") val from: String,
    @get:JsonProperty("to")
    @param:JsonProperty("to") val to: String,
    @get:JsonProperty("stream_id")
    @param:JsonProperty("stream_id") val streamId: Long,
    @get:JsonProperty("price_amount")
    @param:JsonProperty("price_amount") val priceAmount: Float,
    @get:JsonProperty("is_partial_route")
    @param:JsonProperty("is_partial_route") val isPartialRoute: Boolean,

    @get:JsonProperty("seats")
    @param:JsonProperty("seats") val seats: Int,
) {

    /**
     * Computed once at construction by joining the names with one space, so "Jo" and "Smith" give
     * "Jo Smith"; an empty last name leaves a trailing space.
     */
    val fullName: String = "$firstName $lastName"

}
