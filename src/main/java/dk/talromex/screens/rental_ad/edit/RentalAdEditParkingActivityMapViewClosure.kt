/*
 * Builds a composable that draws a non-interactive Google map holding one parking marker at the
 * given coordinates, with the camera moved onto that spot. The factory wraps a body object holding
 * the coordinates in a composable lambda that takes no arguments.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.currentCameraPositionState
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.composables.maps.BasicMapMarker
import dk.talromex.composables.maps.MapsDefaults
import dk.talromex.domain.model.map.BasicMapMarkerInfo
import dk.talromex.domain.model.map.MapMarkerIcon
import dk.talromex.utils.extensions.toGoogleLatLng

internal class RentalAdEditParkingActivityMapViewClosureBody(
    private val coordinates: Coordinates
) {
    @Composable
    operator fun invoke() {
        GoogleMap(uiSettings = MapsDefaults.MAP_UI_SETTINGS_NOT_INTERACTIVE) {
            // The marker uses the parking icon and the same coordinates the camera targets, so it
            // ends up in the middle of the view.
            BasicMapMarker(BasicMapMarkerInfo(coordinates, MapMarkerIcon.Parking))
            // Centre the non-interactive map on the parking marker.
            val cameraPositionState = currentCameraPositionState
            // The move runs inside the map content, so it is applied again each time that content
            // recomposes, resetting the camera to zoom 15.
            cameraPositionState.move(CameraUpdateFactory.newLatLngZoom(coordinates.toGoogleLatLng(), 15.0f))
        }
    }
}

internal fun RentalAdEditParkingActivityMapViewClosure(coordinates: Coordinates): @Composable () -> Unit {
    val body = RentalAdEditParkingActivityMapViewClosureBody(coordinates)
    return { body() }
}
