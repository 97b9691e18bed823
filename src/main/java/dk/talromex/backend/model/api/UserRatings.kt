/*
 * Pairs a ridesharing visibility flag with the received ratings list, both exchanged as JSON under
 * snake_case keys.
 */
package dk.talromex.backend.model.api

import com.fasterxml.jackson.annotation.JsonProperty
import dk.talromex.backend.model.domain.users.Rating

data class UserRatings(
    @JsonProperty("show_ridesharing")
    @get:JsonProperty("show_ridesharing")
    val showRidesharing: Boolean,
    @JsonProperty("received_ratings")
    @get:JsonProperty("received_ratings")
    val ratings: List<Rating>,
)
