/*
 * Carries a ride's four route texts: from, to, pickup and dropoff. Jackson reads and writes them
 * under the same JSON names.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

data class RideSearchResultHitRoute(
    @JsonProperty("from") @get:JsonProperty("from") val from: String,
    @JsonProperty("to") @get:JsonProperty("to") val to: String,
    @JsonProperty("pickup") @get:JsonProperty("pickup") val pickup: String,
    @JsonProperty("dropoff") @get:JsonProperty("dropoff") val dropoff: String
)
