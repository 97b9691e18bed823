/*
 * Wraps a list of duplicable rides together with a boolean more flag, both under snake_case JSON
 * keys.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty

data class DuplicableRidesResponse(
    @JsonProperty("rides") @get:JsonProperty("rides") val duplicableRides: List<DuplicableRideResponse>,
    @JsonProperty("more") @get:JsonProperty("more") val more: Boolean
)
