package dk.talromex.screens.rental_ad.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import androidx.compose.ui.layout.onSizeChanged

import androidx.compose.ui.platform.LocalDensity

import com.google.android.gms.maps.model.LatLngBounds

import dk.talromex.backend.model.domain.rentalad.RentalAdEditDeliveryRadius
import dk.talromex.composables.maps.MapsDefaults
import dk.talromex.utils.extensions.toGoogleLatLng
import dk.talromex.utils.extensions.toGoogleLatLngBounds


import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState

import androidx.compose.ui.unit.IntSize

import com.google.maps.android.compose.GoogleMap


/**
 * Contains the map preview body for the delivery-radius location card.
 */
internal class RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure3x2Body(
    private val location: RentalAdEditDeliveryRadius.DistanceSection.Location,
) {
    /**
     * Renders the non-interactive map preview for the delivery-radius area.
     */
    @Composable
    operator fun invoke() {
        val locationLatLng = location.coordinates.toGoogleLatLng()
        val density = LocalDensity.current
        val verticalPaddingPx = with(density) { MapsDefaults.MAP_CAMERA_PADDING.roundToPx() }
        // The radius arrives in kilometres and the bounds helper takes metres, so 2.5 km
        // becomes 2500.0 m.
        val radiusMeters = location.radiusKm * 1000.0
        // The bounds are only recomputed when the location or the radius changes.
        val bounds: LatLngBounds = remember(locationLatLng, radiusMeters) {
            locationLatLng.toGoogleLatLngBounds(radiusMeters)
        }
        // The map-size state is created once and kept across recompositions, so values
        // written to it later are not reset.
        val mapSizeState: MutableState<IntSize> = remember { mutableStateOf(IntSize.Zero) }
        val mapModifier = Modifier
        // The handler is cached without keys, so it keeps pointing at the same map-size
        // state for the life of this slot.
        val cameraChangeHandler = remember {
            RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure3x2x1x1(mapSizeState)
        }
        // The map gets the non-interactive UI settings, so it works as a static preview of the
        // radius area.
        GoogleMap(
            modifier = mapModifier.onSizeChanged(cameraChangeHandler),
            uiSettings = MapsDefaults.MAP_UI_SETTINGS_NOT_INTERACTIVE,
            content = RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure3x2x2(
                locationLatLng,
                radiusMeters,
                location,
                bounds,
                verticalPaddingPx,
                mapSizeState,
            ),
        )
    }
}

internal fun RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure3x2(location: RentalAdEditDeliveryRadius.DistanceSection.Location): @Composable () -> Unit {
    val body = RentalAdEditDeliveryRadiusActivityDistanceSectionItemsClosure3x2Body(location)
    return { body() }
}
