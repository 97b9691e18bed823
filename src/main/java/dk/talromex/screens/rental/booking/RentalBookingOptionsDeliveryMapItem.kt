/*
 * Builds the map card at the top of the booking options list. It turns the location's map point
 * into Coordinates, then chooses a precise parking marker when there is no radius, or a circle of
 * that radius otherwise. The same content items go to both the map content and the card's action
 * closure, so what is drawn and what the action receives agree.
 */
package dk.talromex.screens.rental.booking

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.rental.RentalBookingOptionsLocation
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.maps.MapCardWrapper
import dk.talromex.domain.model.map.MapContentItem

internal class RentalBookingOptionsDeliveryMapItemBody(
    private val rentalBookingOptionsLocation: RentalBookingOptionsLocation,
    private val activity: RentalBookingOptionsDeliveryActivity,
) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {
        val coordinates =
            Coordinates(
                latitude = rentalBookingOptionsLocation.mapLocation.latitude,
                longitude = rentalBookingOptionsLocation.mapLocation.longitude,
            )
        val mapRadius = rentalBookingOptionsLocation.mapRadius
        // Example: a mapRadius of 300 gives one Circle of radius 300.0 around the coordinates, and
        // null gives one ParkingPrecise Marker. The map content repeats this null check to choose
        // its camera.
        val mapContentItems =
            if (mapRadius == null) {
                listOf(
                    MapContentItem.Marker(
                        coordinates,
                        MapContentItem.Marker.Image.ParkingPrecise,
                    ),
                )
            } else {
                listOf(
                    MapContentItem.Circle(
                        coordinates,
                        mapRadius.toDouble(),
                    ),
                )
            }
        // Start and end padding use spacing4 and bottom padding uses spacing3, with no top
        // padding.
        val cardModifier =
            Modifier.padding(
                start = SpacingTokens.spacing4,
                end = SpacingTokens.spacing4,
                bottom = SpacingTokens.spacing3,
            )
        val content = RentalBookingOptionsDeliveryMapContent(mapRadius, coordinates, mapContentItems)
        val action =
            RentalBookingOptionsDeliveryActivityScreenViewClosure3x1x1x1(
                activity,
                rentalBookingOptionsLocation,
                coordinates,
                mapContentItems,
            )
        MapCardWrapper(cardModifier, action, content)
    }
}

/**
 * Returns a lambda with the single-item content shape. The location and the activity are fixed
 * when the lambda is made.
 */
internal fun RentalBookingOptionsDeliveryMapItem(rentalBookingOptionsLocation: RentalBookingOptionsLocation, activity: RentalBookingOptionsDeliveryActivity): @Composable (LazyItemScope) -> Unit {
    val body = RentalBookingOptionsDeliveryMapItemBody(rentalBookingOptionsLocation, activity)
    return { p1 -> body(p1) }
}
