package dk.talromex.backend.model.domain

import kotlinx.serialization.Serializable

/**
 * A map area between two latitudes and two longitudes, in degrees.
 */
@Serializable
data class MapBounds(
    val latitudeNorth: Double,
    val latitudeSouth: Double,
    val longitudeEast: Double,
    val longitudeWest: Double,
)
