/*
 * Wraps map rendering as a composable lambda. The factory captures the camera setup and content
 * items in a body object and returns a lambda that calls it, and the body draws them through
 * MapContentItemsView.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.runtime.Composable
import dk.talromex.composables.maps.MapContentItemsView
import dk.talromex.domain.model.map.MapCameraSetup
import dk.talromex.domain.model.map.MapContentItem

/**
 * Renders map items with the camera setup captured here.
 */
internal class RentalBookingActivityMapSectionViewClosure1x2Body(
    private val mapCameraSetup: MapCameraSetup,
    private val mapContentItems: List<MapContentItem>,
) {

    @Composable
    operator fun invoke() {
        MapContentItemsView(mapCameraSetup, mapContentItems)
    }
}

internal fun RentalBookingActivityMapSectionViewClosure1x2(mapCameraSetup: MapCameraSetup, mapContentItems: List<MapContentItem>): @Composable () -> Unit {
    // One body is built per factory call, so the lambda keeps rendering the values passed here;
    // changed items need a new factory call.
    val body = RentalBookingActivityMapSectionViewClosure1x2Body(mapCameraSetup, mapContentItems)
    return { body() }
}
