/*
 * Groups four boolean ride preferences, each bound through Jackson to a JSON key of the same name.
 */
package dk.talromex.backend.model.domain.rides

import com.fasterxml.jackson.annotation.JsonProperty

data class RidePreferences(
    @JsonProperty("animals") val animals: Boolean,
    @JsonProperty("kids") val kids: Boolean,
    @JsonProperty("music") val music: Boolean,
    @JsonProperty("smoking") val smoking: Boolean
)
