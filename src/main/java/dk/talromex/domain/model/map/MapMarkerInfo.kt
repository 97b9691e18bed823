package dk.talromex.domain.model.map

import dk.talromex.backend.model.domain.location.Coordinates

/**
 * Represents the information needed to display a marker on the map.
 */
sealed class MapMarkerInfo {
    /**
     * The coordinates of the marker.
     */
    abstract val coordinates: Coordinates
}
