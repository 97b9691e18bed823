/*
 * Helpers that present a GeocodedWaypoint for display, convert it for maps, and turn it into a
 * LegacyWaypoint. Each property form just delegates to its function.
 */
package dk.talromex.utils.extensions

import com.google.android.gms.maps.model.LatLng
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint

/**
 * isBlank treats a whitespace-only city as missing, so for example a city of " " falls back to
 * name.
 */
fun GeocodedWaypoint.getCityOrNameIfBlank(): String = if (!this.city.isBlank()) this.city else this.name

/**
 * The same in the property form; named apart on the JVM from the function above.
 */
@get:JvmName("cityOrNameIfBlank")
val GeocodedWaypoint.cityOrNameIfBlank: String get() = getCityOrNameIfBlank()

/**
 * Map code can use the result directly as a Google Maps coordinate.
 */
fun GeocodedWaypoint.getLatLng(): LatLng = coordinates.toGoogleLatLng()

@get:JvmName("latLng")
val GeocodedWaypoint.latLng: LatLng get() = getLatLng()

/**
 * Copies field by field and flattens coordinates into separate latitude and longitude, with
 * nothing else changed.
 */
fun GeocodedWaypoint.toLegacyWaypoint(): LegacyWaypoint = LegacyWaypoint(
        name = name,
        latitude = coordinates.latitude,
        longitude = coordinates.longitude,
        city = city,
        specificity = specificity,
        radiusMeters = radiusMeters
)
