/*
 * Holds one optional message, read from the JSON "message" key; null is allowed.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

data class CancelBookingData(
    @param:JsonProperty("message") val message: String?,
)
