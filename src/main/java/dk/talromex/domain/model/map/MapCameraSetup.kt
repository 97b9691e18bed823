package dk.talromex.domain.model.map

import androidx.compose.ui.unit.Dp
import dk.talromex.backend.model.domain.MapBounds
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.components.data.mappers.DpSerializer
import dk.talromex.composables.maps.MapDefaults
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Where a map puts its camera: around all of its content items, on one point at a zoom level, or
 * on a given region. The paddings are in dp and turned into pixels when the camera moves.
 */
@Serializable
sealed interface MapCameraSetup {

    @Serializable
    @SerialName("all_encompassing")
    data class AllEncompassing(
        @Serializable(with = DpSerializer::class)
        val paddingInDp: Dp = MapDefaults.MAP_CAMERA_PADDING,
    ) : MapCameraSetup

    @Serializable
    @SerialName("focus_point")
    data class FocusPoint(
        val coordinates: Coordinates,
        val zoom: Float = MapDefaults.MAP_CAMERA_ZOOM,
    ) : MapCameraSetup

    @Serializable
    @SerialName("region")
    data class Region(
        @Contextual
        val mapBounds: MapBounds,
        @Serializable(with = DpSerializer::class)
        val paddingInDp: Dp = MapDefaults.MAP_CAMERA_PADDING,
    ) : MapCameraSetup
}
