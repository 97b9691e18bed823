/*
 * Draws the distance map content: a circle of the given radius around the location and a parking
 * marker at its coordinates, then fits the camera to the given bounds. The map size is read from a
 * shared MutableState during composition. Because of that read, this content recomposes when a new
 * size is written, and the camera fit runs then. While either dimension is zero, the camera is
 * left alone.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.currentCameraPositionState
import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.composables.maps.BasicMapMarker
import dk.talromex.composables.maps.Circle
import dk.talromex.domain.model.map.BasicMapMarkerInfo
import dk.talromex.domain.model.map.MapMarkerIcon

/**
 * paddingInPixels is the inset kept between the fitted bounds and the map edges.
 */
internal class RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure3x2x2Body(
    private val locationLatLng: LatLng,
    private val radius: Double,
    private val location: RentalAdEditDeliveryRadius.DistanceSection.Location,
    private val locationLatLngBounds: LatLngBounds,
    private val paddingInPixels: Int,
    private val mapSizeState: MutableState<IntSize>
) {
    @Composable
    operator fun invoke() {
        Circle(this.locationLatLng, radius = this.radius)
        BasicMapMarker(BasicMapMarkerInfo(this.location.coordinates, MapMarkerIcon.Parking))
        // Bounds can only be fitted once the map has been measured
        if (this.mapSizeState.value.width > 0 && this.mapSizeState.value.height > 0) {
            val cameraPositionState = currentCameraPositionState
            // For example, with a 1080x600 map and a padding of 48, the bounds are fitted into the
            // 984x504 area left inside the 48-pixel inset on each side.
            val cameraUpdate: CameraUpdate = CameraUpdateFactory.newLatLngBounds(this.locationLatLngBounds, this.mapSizeState.value.width, this.mapSizeState.value.height, this.paddingInPixels)
            // The move is instant, not animated, and it runs again on every recomposition while
            // the size is positive.
            cameraPositionState.move(cameraUpdate)
        }
    }
}

internal fun RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure3x2x2(locationLatLng: LatLng, radius: Double, location: RentalAdEditDeliveryRadius.DistanceSection.Location, locationLatLngBounds: LatLngBounds, paddingInPixels: Int, mapSizeState: MutableState<IntSize>): @Composable () -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure3x2x2Body(locationLatLng, radius, location, locationLatLngBounds, paddingInPixels, mapSizeState)
    return { body() }
}
