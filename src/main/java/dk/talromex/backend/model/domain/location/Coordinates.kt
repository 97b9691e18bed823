/*
 * Holds a latitude and longitude pair, readable by both kotlinx.serialization and Jackson under
 * the same key names.
 */
package dk.talromex.backend.model.domain.location

import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.serialization.Serializable

@Serializable
data class Coordinates(
    @JsonProperty("latitude") @get:JsonProperty("latitude") val latitude: Double,
    @JsonProperty("longitude") @get:JsonProperty("longitude") val longitude: Double,
)
