/*
 * Wraps a map view in a composable lambda that shows the captured items with the captured camera
 * setup.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem

internal class RentalBookingOptionsDeliveryActivityScreenViewClosure3x1x1x2x1Body(
    private val mapCameraSetup: MapCameraSetup,
    private val mapContentItems: List<MapContentItem>,
) {
    @Composable
    operator fun invoke() {
        MapContentItemsView(mapCameraSetup, mapContentItems)
    }
}

/**
 * The camera setup and item list are fixed when this factory is called, and each recomposition
 * reuses them.
 */
internal fun RentalBookingOptionsDeliveryActivityScreenViewClosure3x1x1x2x1(mapCameraSetup: MapCameraSetup, mapContentItems: List<MapContentItem>): @Composable () -> Unit {
    val body = RentalBookingOptionsDeliveryActivityScreenViewClosure3x1x1x2x1Body(mapCameraSetup, mapContentItems)
    return { body() }
}
