/*
 * JSON model pairing a title with an ungrouped list of UserRides.Section.Event entries.
 */
package dk.talromex.backend.model.domain.users

import com.fasterxml.jackson.annotation.JsonProperty

data class UserRidesAll(
    @JsonProperty("title") @get:JsonProperty("title") val title: String,
    @JsonProperty("events") @get:JsonProperty("events") val events: List<UserRides.Section.Event>
)
