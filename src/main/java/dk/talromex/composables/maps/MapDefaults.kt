/*
 * Holds shared constants for the map composables: a default radius and zoom, the card height, the
 * camera padding, and two MapUiSettings presets that differ only in whether scroll and zoom
 * gestures are enabled. The circle colours and stroke width are composable getters because they
 * read the theme and the current density. They can therefore only be read during composition, and
 * they follow theme or density changes.
 */
package dk.talromex.composables.maps

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.MapUiSettings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

internal object MapDefaults {

    const val RADIUS_IN_METERS = 500.0
    /**
     * This is the mean Earth radius in metres, the usual value for converting distances along the
     * surface into angles.
     */
    const val EARTH_RADIUS_IN_METERS = 6_371_000.0
    const val MAP_CAMERA_ZOOM = 15f

    val MAP_CARD_HEIGHT = 200.dp

    val MAP_CONTENT_PADDING = PaddingValues()

    val MAP_CAMERA_PADDING = SpacingTokens.spacing4

    /**
     * With every gesture and control disabled, the map only displays its content.
     */
    val MAP_UI_SETTINGS_NOT_INTERACTIVE = MapUiSettings(
        compassEnabled = false,
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        scrollGesturesEnabled = false,
        //zoom + and zoom -
        zoomControlsEnabled = false,
        zoomGesturesEnabled = false
    )

    val MAP_UI_SETTINGS_INTERACTIVE = MapUiSettings(
        compassEnabled = false,
        mapToolbarEnabled = false,
        myLocationButtonEnabled = false,
        scrollGesturesEnabled = true,
        //zoom + and zoom -
        zoomControlsEnabled = false,
        zoomGesturesEnabled = true
    )

    val LOCATION_CIRCLE_STROKE_COLOR: Color
        @Stable
        @Composable
        get() = TalroMexTheme.colors.foregroundBlue60

    val LOCATION_CIRCLE_FILL_COLOR: Color
        @Stable
        @Composable
        get() = TalroMexTheme.colors.backgroundBlue60.copy(alpha = 0.15f)

    val LOCATION_CIRCLE_STROKE_WIDTH: Float
        /**
         * The 1dp stroke is converted using the current density; for example, it is 3px at density
         * 3.0.
         */
        @Stable
        @Composable
        get() = with(LocalDensity.current) { 1.dp.toPx() }

}
