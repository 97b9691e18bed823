package dk.talromex.domain.model.map

import androidx.annotation.DrawableRes
import dk.talromex.R

/**
 * The icons a map marker can show; the route markers use the ride route icons and the smile the
 * rental search results marker. BasicMapMarker anchors each icon by its kind.
 */
enum class MapMarkerIcon(@DrawableRes val drawableResId: Int) {
    LineCap(R.drawable.map__marker__line_cap),
    Parking(R.drawable.map__marker__parking),
    Smile(R.drawable.rental__search_results__map_marker),
    Dropoff(R.drawable.ride__route__to__w_24),
    MarkerPrecise(R.drawable.map__marker__marker_precise),
    Normal(R.drawable.ride__route__via),
    ParkingPrecise(R.drawable.map__marker__parking_precise),
    Pickup(R.drawable.ride__route__from__w_24),
}
