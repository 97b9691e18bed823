/*
 * Holds the serializable arguments for opening the map screen: a required title and list of
 * content items, plus an optional subtitle, bottom section and direction coordinates.
 */
package dk.talromex.screens.map

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.screens.ScreenArgs
import kotlinx.serialization.Serializable

/**
 * Only title and mapContentItems must be passed, since the other fields have defaults and the
 * camera falls back to MapCameraSetup.AllEncompassing().
 */
@Serializable
data class MapScreenArgs(
    val title: String,
    val subtitle: String? = null,
    val mapCameraSetup: MapCameraSetup = MapCameraSetup.AllEncompassing(),
    val mapContentItems: List<MapContentItem>,
    val bottomSection: Section? = null,
    val directionCoordinates: Coordinates? = null,
) : ScreenArgs
