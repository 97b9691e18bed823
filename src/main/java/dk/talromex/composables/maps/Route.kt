/*
 * Draws a route on the map as a 2dp blue polyline through routePoints, which is 6 px at density
 * 3.0. It adds a line-cap marker at the route's first and last point and a marker for each POI
 * point. The converted point list is remembered per routePoints, so it is rebuilt only when that
 * list changes.
 */
package dk.talromex.composables.maps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.google.maps.android.compose.Polyline
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.model.map.BasicMapMarkerInfo
import dk.talromex.domain.model.map.MapMarkerIcon
import dk.talromex.utils.extensions.toGoogleLatLngList

@Composable
internal fun Route(
	routePoints: List<Coordinates>,
	poiPoints: List<Coordinates>,
) {
	val density = LocalDensity.current
	val googleLatLngRoute = remember(routePoints) {
		routePoints.toGoogleLatLngList()
	}
	Polyline(
		points = googleLatLngRoute,
		color = TalroMexTheme.colors.foregroundBlue60,
		width = with(density) { 2.dp.toPx() },
	)

	// An empty route gets no caps, and a route with one point gets both caps on the same spot.
	val startPoint = routePoints.firstOrNull()
	if (startPoint != null) {
		BasicMapMarker(
			info = BasicMapMarkerInfo(
				coordinates = startPoint,
				mapMarkerIcon = MapMarkerIcon.LineCap
			),
			zIndex = 1f
		)
	}
	val endPoint = routePoints.lastOrNull()
	if (endPoint != null) {
		BasicMapMarker(
			info = BasicMapMarkerInfo(
				coordinates = endPoint,
				mapMarkerIcon = MapMarkerIcon.LineCap
			),
			zIndex = 1f
		)
	}

	// Index 0 is checked first, so a single POI becomes a pickup, and with two POIs the second one
	// is the dropoff. POI markers use zIndex 2, which puts them above the caps at 1.
	poiPoints.forEachIndexed { index, poiPoint: Coordinates ->
		BasicMapMarker(
			info = BasicMapMarkerInfo(
				coordinates = poiPoint,
				mapMarkerIcon = if (index == 0) {
					MapMarkerIcon.Pickup
				} else if (index == poiPoints.size - 1) {
					MapMarkerIcon.Dropoff
				} else {
					MapMarkerIcon.Normal
				}
			),
			zIndex = 2f
		)
	}
}
