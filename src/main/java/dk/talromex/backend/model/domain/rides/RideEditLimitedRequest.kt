/*
 * Carries just a seat count and notes, read from snake_case JSON keys by Jackson.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

data class RideEditLimitedRequest(
    @JsonProperty("seats_count") val seatsCount: Int,
    @JsonProperty("notes") val notes: String
)
