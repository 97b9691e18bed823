/*
 * Draws a filled ring on a Google map. Two circles of points are computed on a sphere around the
 * centre, and the outer one becomes a polygon with the inner one as its hole. When the outer
 * radius is not positive, it falls back to a plain circle of the inner radius.
 */
package dk.talromex.composables.maps

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Polygon
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

@Composable
fun Donut(
    center: LatLng,
    innerRadius: Double,
    outerRadius: Double,
    fillColor: Color = MapDefaults.LOCATION_CIRCLE_FILL_COLOR,
    strokeColor: Color = MapDefaults.LOCATION_CIRCLE_STROKE_COLOR,
    strokeWidth: Float = MapDefaults.LOCATION_CIRCLE_STROKE_WIDTH
) {
    // Both point lists are computed even when only the fallback circle is drawn.
    val groupHoles = buildCirclePolygonPoints(center, innerRadius)
    val outer = buildCirclePolygonPoints(center, outerRadius)
    if (outerRadius > 0) {
        Polygon(
            points = outer,
            holes = listOf(groupHoles),
            fillColor = fillColor,
            strokeWidth = strokeWidth,
            strokeColor = strokeColor
        )
    }
    else {
        // Circle is not imported from the library here, so this resolves to this package's
        // wrapper.
        Circle(
            center = center,
            radius = innerRadius,
            fillColor = fillColor,
            strokeColor = strokeColor,
            strokeWidth = strokeWidth
        )
    }
}

// One point per degree on a circle of the given radius (metres) around center.
@SuppressLint("CheckResult")
private fun buildCirclePolygonPoints(center: LatLng, radius: Double): List<LatLng> {
    val points = mutableListOf<LatLng>()
    val latLng = LatLng(
        center.latitude * PI / 180,
        center.longitude * PI / 180
    )
    // Dividing the radius by the Earth's radius gives the angle, in radians, that the circle spans
    // at the Earth's centre.
    val distanceRadians = radius / MapDefaults.EARTH_RADIUS_IN_METERS
    // The range 0 to 360 is inclusive, giving 361 points. The last point repeats the first, so the
    // ring closes.
    val range = (0 .. 360).toList()
    range.forEach {
        // This is the bearing in radians: 0 gives a point due north, and 90 degrees gives a point
        // due east.
        val radials = it * 1.0 * PI / 180
        // This is the spherical destination-point formula for the latitude reached from the centre
        // along this bearing.
        val latRadians = asin(
            sin(latLng.latitude) * cos(distanceRadians) + cos(latLng.latitude) * sin(distanceRadians) * cos(radials)
        )
        // The longitude is offset from the centre's longitude.
        val longRadians = latLng.longitude + atan2(
            sin(radials) * sin(distanceRadians) * cos(latLng.latitude), cos(distanceRadians) - sin(latLng.latitude) * sin(latRadians)
        )
        val newLatLng =
            LatLng(latRadians * 180 / PI, longRadians * 180 / PI)
        points += newLatLng
    }
    return points.toList()
}
