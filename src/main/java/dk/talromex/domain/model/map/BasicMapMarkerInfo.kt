/*
 * Map marker that carries only its coordinates, which fill the MapMarkerInfo member, and an icon.
 */
package dk.talromex.domain.model.map

import dk.talromex.backend.model.domain.location.Coordinates

data class BasicMapMarkerInfo(
    override val coordinates: Coordinates,
    val mapMarkerIcon: MapMarkerIcon,
) : MapMarkerInfo()
