/*
 * Converts a Google LatLngBounds to MapBounds, passing north, south, east and west in that order.
 */
package dk.talromex.utils.extensions

import com.google.android.gms.maps.model.LatLngBounds

import dk.talromex.backend.model.domain.MapBounds

fun LatLngBounds.toMapBounds(): MapBounds {
	return MapBounds(
		northeast.latitude,
		southwest.latitude,
		northeast.longitude,
		southwest.longitude
	)
}
