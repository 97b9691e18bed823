/*
 * Wraps a list of rides under the JSON key "rides" with a "more" flag; the property name differs
 * from the key.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

data class DuplicableRides(
    @get:JsonProperty("rides")
    @param:JsonProperty("rides") val duplicableRides: List<DuplicableRide>,
    @get:JsonProperty("more")
    @param:JsonProperty("more") val more: Boolean,
)
