/*
 * Models a JSON booking-acceptance error whose optional reason maps snake_case strings onto the
 * enum constants.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class AcceptBookingError(
    @JsonProperty("reason") val reason: Reason?
) {
    enum class Reason {
        @JsonProperty("payment_failed")
        PAYMENT_FAILED,
        @JsonProperty("insufficient_payment")
        INSUFFICIENT_PAYMENT
    }
}
