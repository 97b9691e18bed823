package dk.talromex.domain.model.map

import dk.talromex.backend.model.domain.location.Coordinates

/**
 * Represents the information needed to display a basic legacy marker on the map.
 *
 * @property coordinates The coordinates of the marker.
 * @property mapMarkerIcon The type of the marker icon.
 */
data class BasicLegacyMapMarkerInfo(
    override val coordinates: Coordinates,
    val mapMarkerIcon: MapMarkerIcon,
) : LegacyMapMarkerInfo()
