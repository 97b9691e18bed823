/*
 * Holds the serializable map screen contents: camera setup, content items, bottom section and
 * direction coordinates.
 */
package dk.talromex.screens.map

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.sections.Section
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.screens.ScreenContents
import kotlinx.serialization.Serializable

/**
 * Unlike MapScreenArgs, it has no title, subtitle or defaults, so callers pass every field, with
 * null allowed for the last two.
 */
@Serializable
data class MapScreenContents(
    val mapCameraSetup: MapCameraSetup,
    val mapContentItems: List<MapContentItem>,
    val bottomSection: Section?,
    val directionCoordinates: Coordinates?,
) : ScreenContents
