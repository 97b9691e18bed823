/*
 * Holds shared values for the map composables: camera zoom and padding, a default area radius,
 * card height, two gesture setups and the look of a location circle. The circle colors and stroke
 * width are composable getters, so they can only be read during composition and follow the current
 * theme and screen density.
 */
package dk.talromex.composables.maps

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.MapUiSettings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

object MapsDefaults {
    /**
     * Mean Earth radius, 6,371 km, expressed in meters.
     */
    const val EARTH_RADIUS_IN_METERS = 6371000.0
    const val MAP_CAMERA_ZOOM = 15f
    /**
     * Default radius used by moveToLatLngWithRadiusAndPadding when no radius is passed.
     */
    const val RADIUS_IN_METERS = 500.0

    val MAP_CAMERA_PADDING = SpacingTokens.spacing4
    val MAP_CARD_HEIGHT = 200.dp

    val MAP_UI_SETTINGS_INTERACTIVE =
        MapUiSettings(
            mapToolbarEnabled = false,
            rotationGesturesEnabled = false,
            scrollGesturesEnabled = true,
            scrollGesturesEnabledDuringRotateOrZoom = true,
            tiltGesturesEnabled = true,
            zoomControlsEnabled = false,
            zoomGesturesEnabled = true
        )
    /**
     * Every gesture and control is off, for a map that only displays content.
     */
    val MAP_UI_SETTINGS_NOT_INTERACTIVE =
        MapUiSettings(
            mapToolbarEnabled = false,
            rotationGesturesEnabled = false,
            scrollGesturesEnabled = false,
            scrollGesturesEnabledDuringRotateOrZoom = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
            zoomGesturesEnabled = false
        )

    /**
     * Green at 15% alpha, so the map stays visible under the filled circle.
     */
    @get:Composable
    @get:JvmName("getLOCATION_CIRCLE_FILL_COLOR")
    val LOCATION_CIRCLE_FILL_COLOR
        get() = TalroMexTheme.colors.backgroundGreen60.copy(alpha = 0.15f)

    @get:Composable
    @get:JvmName("getLOCATION_CIRCLE_STROKE_COLOR")
    val LOCATION_CIRCLE_STROKE_COLOR get() = TalroMexTheme.colors.foregroundGreen60

    /**
     * One dp converted to pixels for the current density; for example, at density 2.0 this gives
     * 2f.
     */
    @get:Composable
    @get:JvmName("getLOCATION_CIRCLE_STROKE_WIDTH")
    val LOCATION_CIRCLE_STROKE_WIDTH get() = LocalDensity.current.run { 1.dp.toPx() }
}
