/*
 * Places one Google Maps Compose marker for a domain marker description. The icon's drawable
 * resource becomes the marker bitmap, the coordinates become a remembered marker state, and the
 * icon kind picks the anchor point.
 */
package dk.talromex.composables.maps

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import dk.talromex.domain.model.map.BasicMapMarkerInfo
import dk.talromex.domain.model.map.MapMarkerIcon
import dk.talromex.utils.extensions.toGoogleLatLng

@Composable
fun BasicMapMarker(info: BasicMapMarkerInfo, zIndex: Float = 0f) {

    // The descriptor is rebuilt on every recomposition.
    val marker = BitmapDescriptorFactory.fromResource(info.mapMarkerIcon.drawableResId)

    Marker(
        state = remember(info.coordinates.toString()) {
            MarkerState(info.coordinates.toGoogleLatLng())
        },
        icon = marker,
        anchor = when (info.mapMarkerIcon) {
            // These icons anchor at the bitmap's centre, so the middle of the image sits on the
            // coordinate.
            MapMarkerIcon.LineCap,
            MapMarkerIcon.Parking,
            MapMarkerIcon.Smile -> Offset(.5f, .5f)
            // These icons anchor at the bottom centre. A new icon kind must be added to one of
            // these branches, because this `when` is an expression.
            MapMarkerIcon.Dropoff,
            MapMarkerIcon.MarkerPrecise,
            MapMarkerIcon.Normal,
            MapMarkerIcon.ParkingPrecise,
            MapMarkerIcon.Pickup -> Offset(.5f, 1f)
        },
        zIndex = zIndex
    )
}
