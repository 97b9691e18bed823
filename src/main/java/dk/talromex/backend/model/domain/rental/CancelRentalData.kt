/*
 * Holds an optional message, read by Jackson from the JSON key "message" when the object is
 * constructed.
 */
package dk.talromex.backend.model.domain.rental

import com.fasterxml.jackson.annotation.JsonProperty

data class CancelRentalData(
    @param:JsonProperty("message")
    val message: String?
)
