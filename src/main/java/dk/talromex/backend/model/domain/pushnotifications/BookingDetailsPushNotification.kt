/*
 * Payload for the push notification whose type name is booking_details. Both ids are nullable, so
 * consumers must handle either one being missing.
 */
package dk.talromex.backend.model.domain.pushnotifications

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName

@JsonTypeName("booking_details")
data class BookingDetailsPushNotification(
        @JsonProperty("ride_id") @get:JsonProperty("ride_id")
        val rideId: Long?,
        @JsonProperty("booking_id") @get:JsonProperty("booking_id")
        val bookingId: Long?
)
