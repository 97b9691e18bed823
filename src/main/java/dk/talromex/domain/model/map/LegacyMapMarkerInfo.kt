package dk.talromex.domain.model.map

import dk.talromex.backend.model.domain.location.Coordinates

/**
 * Represents the information needed to display a legacy marker on the map.
 */
sealed class LegacyMapMarkerInfo {
    /**
     * The coordinates of the marker.
     */
    abstract val coordinates: Coordinates
}
