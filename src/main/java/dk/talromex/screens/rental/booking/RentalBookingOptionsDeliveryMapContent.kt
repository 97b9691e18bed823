/*
 * Draws a non-interactive Google map. Its camera setup depends on whether a radius is given, and
 * it passes that setup and the content items to the map's content closure.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.google.maps.android.compose.GoogleMap
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.composables.maps.MapsDefaults
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem

internal class RentalBookingOptionsDeliveryMapContentBody(
    private val mapRadius: Long?,
    private val coordinates: Coordinates,
    private val mapContentItems: List<MapContentItem>,
) {
    @Composable
    operator fun invoke() {
        // The camera setup is remembered and rebuilt only when mapRadius or coordinates change or
        // nothing is stored yet.
        val setup = remember(mapRadius, coordinates) {
            // Example: a null mapRadius gives FocusPoint on the coordinates, while a mapRadius of
            // 500 gives AllEncompassing, matching the circle the map item builds when a radius is
            // set.
            if (mapRadius == null) {
                MapCameraSetup.FocusPoint(coordinates)
            } else {
                MapCameraSetup.AllEncompassing()
            }
        }
        GoogleMap(
            uiSettings = MapsDefaults.MAP_UI_SETTINGS_NOT_INTERACTIVE,
            content = RentalBookingOptionsDeliveryActivityScreenViewClosure3x1x1x2x1(setup, mapContentItems),
        )
    }
}

/**
 * Captures the arguments in a body object and returns a composable lambda that draws it. Different
 * arguments need a new lambda.
 */
internal fun RentalBookingOptionsDeliveryMapContent(mapRadius: Long?, coordinates: Coordinates, mapContentItems: List<MapContentItem>): @Composable () -> Unit {
    val body = RentalBookingOptionsDeliveryMapContentBody(mapRadius, coordinates, mapContentItems)
    return { body() }
}
