/*
 * Carries instant-booking settings for Jackson: an on/off flag and a notice value held as a Long
 * under "instant_booking_notice".
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateRentalAdEditInstantBooking(
    @param:JsonProperty("enabled")
    @get:JsonProperty("enabled")
    val enabled: Boolean,
    @param:JsonProperty("instant_booking_notice")
    @get:JsonProperty("instant_booking_notice")
    val instantBookingNotice: Long,
)
