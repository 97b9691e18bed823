/*
 * Carries four yes/no ride preference flags that Jackson reads and writes under the same JSON
 * names.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

data class RideSearchResultHitPreferences(
    @JsonProperty("comfort") @get:JsonProperty("comfort") val comfort: Boolean,
    @JsonProperty("quick_booking") @get:JsonProperty("quick_booking") val quickBooking: Boolean,
    @JsonProperty("motorway") @get:JsonProperty("motorway") val motorway: Boolean,
    @JsonProperty("ferry") @get:JsonProperty("ferry") val ferry: Boolean
)
