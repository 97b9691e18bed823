/*
 * Moves a Compose map camera and turns backend markers into map content items. Each camera helper
 * builds a CameraUpdate and applies it with move, which changes the view at once without
 * animation. The radius helper first expands a point into bounds and then reuses the bounds
 * helper. The marker conversion yields up to two items for each marker.
 */
package dk.talromex.composables.maps

import android.graphics.Point
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import dk.talromex.backend.model.domain.map.Marker
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.utils.extensions.toGoogleLatLngBounds

object MapsExtensions {
    fun CameraPositionState.moveToLatLngWithZoom(latLng: LatLng, zoom: Float) {
        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)
        move(cameraUpdate)
    }

    fun CameraPositionState.moveToLatLngWithRadiusAndPadding(
        latLng: LatLng,
        paddingInPixels: Int,
        radius: Double = MapsDefaults.RADIUS_IN_METERS
    ) {
        // The point is grown into bounds covering the radius around it, so the whole area fits in
        // view with the given pixel padding.
        val bounds = latLng.toGoogleLatLngBounds(radius)
        moveToLatLngBoundsWithPadding(bounds, paddingInPixels)
    }

    fun CameraPositionState.moveToLatLngBoundsWithPadding(
        latLngBounds: LatLngBounds,
        paddingInPixels: Int
    ) {
        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBounds, paddingInPixels)
        move(cameraUpdate)
    }

    fun CameraPositionState.scrollBy(x: Float, y: Float) {
        val cameraUpdate = CameraUpdateFactory.scrollBy(x, y)
        move(cameraUpdate)
    }

/**
 * Returns null while the camera has no projection, because there is then no way to map coordinates
 * to screen pixels.
 */
fun CameraPositionState.toScreenLocationOnMapView(coordinates: LatLng): Point? =
    projection?.toScreenLocation(coordinates)

    /**
     * For each marker, its image item is added before its area item; a marker with neither an
     * image nor a radius adds nothing.
     */
    fun List<Marker>.toMapContentItems(): List<MapContentItem> = buildList {
        this@toMapContentItems.forEach { marker ->
            val coordinates = marker.coordinates
            addAll(
                listOfNotNull(
                    marker.image?.let {
                        MapContentItem.Marker(
                            coordinates = coordinates,
                            image = when (it) {
                                // The when has no else branch, so each backend image value needs
                                // its own branch here.
                                Marker.Image.MARKER_PRECISE -> MapContentItem.Marker.Image.MarkerPrecise
                                Marker.Image.PARKING -> MapContentItem.Marker.Image.Parking
                                Marker.Image.PARKING_PRECISE -> MapContentItem.Marker.Image.ParkingPrecise
                                Marker.Image.SMILE -> MapContentItem.Marker.Image.Smile
                            }
                        )
                    },
                    marker.radius?.let {
                        // With no inner radius the area is a full Circle; otherwise it is a Donut.
                        // For example, outer 300 and inner 100 give Donut(coordinates, 300.0,
                        // 100.0).
                        when (val inner = it.inner?.toDouble()) {
                            null -> MapContentItem.Circle(coordinates, it.outer.toDouble())
                            else -> MapContentItem.Donut(coordinates, it.outer.toDouble(), inner)
                        }
                    }
                )
            )
        }
    }
}
