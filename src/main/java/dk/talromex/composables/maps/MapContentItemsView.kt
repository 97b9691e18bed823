/*
 * Draws every map content item as a circle, donut, marker or route, and moves the camera once for
 * each new combination of camera setup, items and map size. For an AllEncompassing setup, the same
 * loop that emits the shapes also collects their extents into a LatLngBounds builder, and the
 * camera is then fitted to those bounds with padding. FocusPoint moves to a fixed point and zoom,
 * and Region fits bounds that the setup supplies. The flag that triggers the move is cleared after
 * the move, so recompositions with unchanged inputs leave the camera where it is. All moves go
 * through MapExtensions.
 */
package dk.talromex.composables.maps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.maps.model.LatLngBounds.Builder
import com.google.maps.android.compose.currentCameraPositionState
import dk.talromex.domain.model.map.BasicMapMarkerInfo
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapCameraSetup.AllEncompassing
import dk.talromex.domain.model.map.MapCameraSetup.FocusPoint
import dk.talromex.domain.model.map.MapCameraSetup.Region
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.domain.model.map.MapMarkerIcon
import dk.talromex.utils.extensions.include
import dk.talromex.utils.extensions.toGoogleLatLng
import dk.talromex.utils.extensions.toGoogleLatLngBounds

@Composable
fun MapContentItemsView(
    cameraSetup: MapCameraSetup,
    mapContentItems: List<MapContentItem>,
    mapSize: IntSize = IntSize.Zero
) {
    // The camera is moved once for each new combination of setup, items and map size
    var shouldUpdateCamera by remember(
        cameraSetup,
        mapContentItems,
        mapSize
    ) { mutableStateOf(true) }
    val density = LocalDensity.current
    // The padding is converted from dp to pixels and recomputed only when the setup or density
    // changes; for example, 16dp at density 2.0 gives 32px. FocusPoint uses 0 because its camera
    // move takes no padding.
    val paddingInPixels = remember(cameraSetup, density) {
        with(density) {
            when (cameraSetup) {
                is Region -> cameraSetup.paddingInDp.roundToPx()
                is AllEncompassing -> cameraSetup.paddingInDp.roundToPx()
                is FocusPoint -> 0
            }
        }
    }
    // The builder is non-null only while a camera update is pending and the setup is
    // AllEncompassing. Otherwise every `?.include` call in the loop below does nothing.
    var cameraBoundsBuilder: Builder? = Builder()
        .takeIf { shouldUpdateCamera && (cameraSetup is AllEncompassing) }
    mapContentItems.forEach { item ->
        when (item) {
            is MapContentItem.Circle -> {
                val center = item.coordinates.toGoogleLatLng()
                Circle(
                    center = center,
                    radius = item.radius
                )
                // Including the bounds around the centre for this radius makes the whole circle
                // fit, not just its centre point.
                cameraBoundsBuilder?.include(
                    center.toGoogleLatLngBounds(item.radius)
                )
            }
            is MapContentItem.Donut -> {
                val center = item.coordinates.toGoogleLatLng()
                Donut(
                    center = center,
                    outerRadius = item.maxRadius,
                    innerRadius = item.minRadius
                )
                // Only the outer radius sets the donut's extent; the inner radius does not change
                // the area to fit.
                cameraBoundsBuilder?.include(
                    center.toGoogleLatLngBounds(item.maxRadius)
                )
            }
            is MapContentItem.Marker -> {
                // The content-model image is mapped one-to-one onto the icon enum. Because the
                // `when` is exhaustive, adding a new image value will not compile until it is
                // mapped here.
                BasicMapMarker(
                    BasicMapMarkerInfo(
                        item.coordinates, when (item.image) {
                            MapContentItem.Marker.Image.MarkerPrecise -> MapMarkerIcon.MarkerPrecise
                            MapContentItem.Marker.Image.Parking -> MapMarkerIcon.Parking
                            MapContentItem.Marker.Image.ParkingPrecise -> MapMarkerIcon.ParkingPrecise
                            MapContentItem.Marker.Image.Smile -> MapMarkerIcon.Smile
                        }
                    )
                )
                cameraBoundsBuilder?.include(item.coordinates)
            }
            is MapContentItem.Route -> {
                Route(
                    routePoints = item.polylinePoints,
                    poiPoints = item.waypoints
                )
                // Both the polyline points and the waypoints are included, so every point that
                // Route is given lies inside the bounds.
                cameraBoundsBuilder?.apply {
                    item.polylinePoints.forEach { include(it) }
                    item.waypoints.forEach { include(it) }
                }
            }
        }
    }
    // The camera is moved directly during composition, guarded only by the remembered flag.
    if (shouldUpdateCamera) {
        when (cameraSetup) {
            is AllEncompassing -> {
                val builder = cameraBoundsBuilder
                // Building the bounds needs at least one included point, so an empty item list
                // skips the move entirely.
                if (builder != null && mapContentItems.isNotEmpty()) {
                    with(MapExtensions) {
                        // With the default IntSize.Zero this move does nothing, yet the flag is
                        // still cleared. A later non-zero mapSize changes the remember key, which
                        // sets the flag back to true, and the move then happens.
                        currentCameraPositionState.moveToLatLngBoundsWithPadding(
                            latLngBounds = builder.build(),
                            mapSize = mapSize,
                            paddingInPixels = paddingInPixels
                        )
                    }
                }
            }
            is FocusPoint -> {
                with(MapExtensions) {
                    currentCameraPositionState.moveToLatLngWithZoom(
                        latLng = cameraSetup.coordinates.toGoogleLatLng(),
                        zoom = cameraSetup.zoom
                    )
                }
            }
            is Region -> {
                with(MapExtensions) {
                    currentCameraPositionState.moveToLatLngBoundsWithPadding(
                        latLngBounds = cameraSetup.mapBounds.toGoogleLatLngBounds(),
                        mapSize = mapSize,
                        paddingInPixels = paddingInPixels
                    )
                }
            }
        }
        // Clearing the flag writes state, so the next recomposition with the same keys skips all
        // camera work.
        shouldUpdateCamera = false
    }
}
