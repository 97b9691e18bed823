/*
 * Holds a nullable localized error text, bound to the JSON key "localized_error" for both reading
 * and writing.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

data class RentalBookingPaymentApplyCoupon(
    @param:JsonProperty("localized_error")
    @get:JsonProperty("localized_error")
    val localizedError: String?
)
