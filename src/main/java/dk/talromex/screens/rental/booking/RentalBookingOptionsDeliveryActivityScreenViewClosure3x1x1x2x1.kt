package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem

/**
 * Draws the map items inside a composable slot using the given camera setup.
 */
internal class RentalBookingOptionsDeliveryActivityScreenViewClosure3x1x1x2x1(
    private val mapCameraSetup: MapCameraSetup,
    private val mapContentItems: List<MapContentItem>,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        MapContentItemsView(mapCameraSetup, mapContentItems)
    }
}
