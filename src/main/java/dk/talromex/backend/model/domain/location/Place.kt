/*
 * Pairs Coordinates and a name with a nullable placeRef, read from the JSON key "place_ref".
 */
package dk.talromex.backend.model.domain.location

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Place(
    val coordinates: Coordinates,
    val name: String,
    @SerialName("place_ref")
    val placeRef: String?
)
