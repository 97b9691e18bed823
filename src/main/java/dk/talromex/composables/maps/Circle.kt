/*
 * Wraps the Google Maps Compose circle with this package's map defaults for colours, radius and
 * stroke, so callers need only a centre.
 */
package dk.talromex.composables.maps

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle

@Composable
fun Circle(
    center: LatLng,
    fillColor: Color = MapDefaults.LOCATION_CIRCLE_FILL_COLOR,
    radius: Double = MapDefaults.RADIUS_IN_METERS,
    strokeColor: Color = MapDefaults.LOCATION_CIRCLE_STROKE_COLOR,
    strokeWidth: Float = MapDefaults.LOCATION_CIRCLE_STROKE_WIDTH
) {
    // Kotlin ranks explicit imports above same-package names, so this calls the library Circle
    // rather than recursing.
    Circle(
        center = center,
        radius = radius,
        fillColor = fillColor,
        strokeColor = strokeColor,
        strokeWidth = strokeWidth
    )
}
