/*
 * Contract for forward geocoding (text to waypoint) and reverse geocoding (coordinates to
 * waypoint), with results passed to a callback; cancelLastGeocode lets callers abandon the most
 * recent lookup.
 */
package dk.talromex.provider.geocoding

import dk.talromex.backend.model.api.LegacyBackendResponse
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

abstract class GeocodingLookupProvider {
    abstract fun reverseGeocode(coordinates: Coordinates, completion: (LegacyBackendResponse<GeocodedWaypoint, Unit>) -> Unit)
    abstract fun geocode(text: String, completion: (LegacyBackendResponse<GeocodedWaypoint, Unit>) -> Unit)
    abstract fun cancelLastGeocode()
}
