/*
 * Converts place lookup results into location domain values: place types become a specificity, and
 * a geometry location becomes coordinates.
 */
package dk.talromex.provider.autocomplete

import dk.talromex.backend.model.api.PlaceDetailResponse
import dk.talromex.backend.model.api.PlaceType
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.Specificity

/**
 * Point of interest outranks area, which outranks address, so a list holding both kinds yields
 * POINT_OF_INTEREST and an empty list yields ADDRESS.
 */
internal val List<PlaceType>.specificity: Specificity
    get() {
        if (any { it.isPOI() }) {
            return Specificity.POINT_OF_INTEREST
        }
        if (any { it.isArea() }) {
            return Specificity.AREA
        }
        return Specificity.ADDRESS
    }

internal fun PlaceDetailResponse.Result.Geometry.Location.toCoordinates() = Coordinates(
    lat = lat,
    lng = lng,
)
