package dk.talromex.backend.model.domain

/**
 * A map area between two latitudes and two longitudes, in degrees.
 */
data class MapBounds(
    val latitudeNorth: Double,
    val latitudeSouth: Double,
    val longitudeEast: Double,
    val longitudeWest: Double,
)
