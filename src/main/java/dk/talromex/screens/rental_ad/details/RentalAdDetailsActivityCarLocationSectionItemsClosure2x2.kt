/*
 * Returns a composable drawing a non-interactive Google map that shows a circle at the car's
 * position and moves its camera onto that position with padding.
 */
package dk.talromex.screens.rental_ad.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.currentCameraPositionState
import dk.talromex.composables.maps.Circle
import dk.talromex.composables.maps.MapsDefaults
import dk.talromex.composables.maps.MapsExtensions

internal fun RentalAdDetailsActivityCarLocationSectionItemsClosure2x2(
    carLocationLatLng: LatLng,
) = @Composable {
    val density = LocalDensity.current
    // The padding constant is converted to whole pixels with the current density, since the camera
    // move takes a pixel value.
    val paddingInPixels = with(density) {
        MapsDefaults.MAP_CAMERA_PADDING.roundToPx()
    }

    GoogleMap(
        uiSettings = MapsDefaults.MAP_UI_SETTINGS_NOT_INTERACTIVE,
        content = {
            Circle(carLocationLatLng)

            with(MapsExtensions) {
                currentCameraPositionState.moveToLatLngWithRadiusAndPadding(carLocationLatLng, paddingInPixels)
            }
        },
    )
}
