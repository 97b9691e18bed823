package dk.talromex.utils.extensions

import com.google.android.gms.maps.model.LatLng
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint

/**
 * Falls back to name when city is empty or whitespace only.
 */
fun GeocodedWaypoint.getCityOrNameIfBlank(): String = if (!this.city.isBlank()) this.city else this.name

fun GeocodedWaypoint.getLatLng(): LatLng = coordinates.toGoogleLatLng()

fun GeocodedWaypoint.toLegacyWaypoint(): LegacyWaypoint = LegacyWaypoint(
        name = name,
        latitude = coordinates.latitude,
        longitude = coordinates.longitude,
        city = city,
        specificity = specificity,
        radiusMeters = radiusMeters
)
