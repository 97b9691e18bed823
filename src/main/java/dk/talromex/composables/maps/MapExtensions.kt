/*
 * Provides camera helpers for CameraPositionState and converts backend markers into MapContentItem
 * lists. The bounds-based move and animation share one builder, which returns null while the map
 * has no positive size; in that case the caller gets no camera change and no error. Point-and-zoom
 * and pixel scroll moves are applied without that check. Each backend marker expands into zero,
 * one or two content items.
 */
package dk.talromex.composables.maps

import android.graphics.Point
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.CameraUpdateFactory.newLatLngBounds
import com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState
import dk.talromex.backend.model.domain.map.Marker
import dk.talromex.domain.model.map.MapContentItem
import dk.talromex.domain.model.map.MapContentItem.Marker.Image

object MapExtensions {

    /**
     * newLatLngBounds with explicit width and height needs positive dimensions, so this returns
     * null if either side is zero or less; for example, IntSize(0, 300) yields null.
     */
    private fun buildLatLngBoundsWithPaddingCameraUpdate(
        latLngBounds: LatLngBounds,
        mapSize: IntSize,
        paddingInPixels: Int
    ): CameraUpdate? {
        return if (mapSize.width > 0 && mapSize.height > 0) {
            newLatLngBounds(
                latLngBounds,
                mapSize.width,
                mapSize.height,
                paddingInPixels
            )
        } else {
            null
        }
    }

    /**
     * This suspends until the camera animation finishes, and returns at once without any change
     * when the map size is unknown.
     */
    suspend fun CameraPositionState.animateToLatLngBoundsWithPadding(
        latLngBounds: LatLngBounds,
        mapSize: IntSize,
        paddingInPixels: Int
    ) {
        val latLngBoundsCameraUpdate = buildLatLngBoundsWithPaddingCameraUpdate(
            latLngBounds = latLngBounds,
            mapSize = mapSize,
            paddingInPixels = paddingInPixels
        )
        latLngBoundsCameraUpdate?.let {
            animate(update = latLngBoundsCameraUpdate)
        }
    }

    /**
     * This is the non-suspending counterpart that MapContentItemsView calls directly from
     * composition.
     */
    fun CameraPositionState.moveToLatLngBoundsWithPadding(
        latLngBounds: LatLngBounds,
        mapSize: IntSize,
        paddingInPixels: Int
    ) {
        val latLngBoundsCameraUpdate = buildLatLngBoundsWithPaddingCameraUpdate(
            latLngBounds = latLngBounds,
            mapSize = mapSize,
            paddingInPixels = paddingInPixels
        )
        latLngBoundsCameraUpdate?.let {
            move(update = latLngBoundsCameraUpdate)
        }
    }

    fun CameraPositionState.moveToLatLngWithZoom(latLng: LatLng, zoom: Float) {
        val latLngCameraUpdate = newLatLngZoom(latLng, zoom)
        move(update = latLngCameraUpdate)
    }

    /**
     * The scroll is measured in screen pixels, not in coordinates.
     */
    fun CameraPositionState.scrollBy(x: Float, y: Float) {
        val scrollByCameraUpdate = CameraUpdateFactory.scrollBy(x, y)
        move(update = scrollByCameraUpdate)
    }

    /**
     * An image produces a Marker and a radius produces a Circle or Donut, so a marker with neither
     * produces nothing. For example, PARKING with outer 100 and inner 50 gives [Marker(Parking),
     * Donut(max 100.0, min 50.0)].
     */
    fun List<Marker>.toMapContentItems(): List<MapContentItem> =
        flatMap { marker ->
            val coordinates = marker.coordinates
            val markerContentItem = marker.image?.let {
                val markerImage = when (it) {
                    Marker.Image.MARKER_PRECISE -> Image.MarkerPrecise
                    Marker.Image.PARKING -> Image.Parking
                    Marker.Image.PARKING_PRECISE -> Image.ParkingPrecise
                    Marker.Image.SMILE -> Image.Smile
                }
                MapContentItem.Marker(
                    coordinates = coordinates,
                    image = markerImage
                )
            }
            // A missing inner radius gives a filled Circle of the outer radius; when an inner
            // radius is present, the ring becomes a Donut.
            val radiusContentItem = marker.radius?.let { radius ->
                with(radius) {
                    inner
                        ?.let { inner ->
                            MapContentItem.Donut(
                                coordinates = coordinates,
                                maxRadius = outer.toDouble(),
                                minRadius = inner.toDouble()
                            )
                        }
                        ?: MapContentItem.Circle(
                            coordinates = coordinates,
                            radius = outer.toDouble()
                        )
                }
            }
            // listOfNotNull drops whichever item is absent and keeps the marker ahead of its
            // radius shape.
            listOfNotNull(markerContentItem, radiusContentItem)
        }

    /**
     * This returns null whenever the camera state has no projection.
     */
    fun CameraPositionState.toScreenLocationOnMapView(coordinates: LatLng): Point? =
        projection?.toScreenLocation(coordinates)
}
