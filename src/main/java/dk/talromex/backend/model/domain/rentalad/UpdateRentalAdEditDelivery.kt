/*
 * Carries delivery settings for Jackson: an on/off flag plus instructions and message text, both
 * of which may be null.
 */
package dk.talromex.backend.model.domain.rentalad

import com.fasterxml.jackson.annotation.JsonProperty

data class UpdateRentalAdEditDelivery(
    @param:JsonProperty("enabled")
    @get:JsonProperty("enabled")
    val enabled: Boolean,
    @param:JsonProperty("instructions")
    @get:JsonProperty("instructions")
    val instructions: String?,
    @param:JsonProperty("message")
    @get:JsonProperty("message")
    val message: String?,
)
