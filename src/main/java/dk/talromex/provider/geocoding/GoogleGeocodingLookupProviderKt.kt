/*
 * Converts geocoder response data into domain types: a location into `Coordinates` and a result's
 * place types into a `Specificity`.
 */
package dk.talromex.provider.geocoding

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.Specificity
import dk.talromex.provider.geocoding.services.GeocoderResponse
import dk.talromex.provider.geocoding.services.PlaceType

internal val GeocoderResponse.Result.Geometry.Location.coordinates: Coordinates
    get() = Coordinates(latitude = lat, longitude = lng)

internal val List<PlaceType>.specificity: Specificity
    get() = when {
        // Checks run in order, so a point of interest outranks an area.
        any { it.isPOI() } -> Specificity.POINT_OF_INTEREST
        any { it.isArea() } -> Specificity.AREA
        else -> Specificity.ADDRESS
    }
