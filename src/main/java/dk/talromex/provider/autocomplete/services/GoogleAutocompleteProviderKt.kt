/*
 * Helpers for the Google autocomplete provider that classify a place's type list as point of
 * interest, area or address, and convert a backend location into app coordinates.
 */
@file:JvmName("GoogleAutocompleteProviderKt")

package dk.talromex.provider.autocomplete.services

import dk.talromex.backend.model.api.PlaceDetailResponse
import dk.talromex.backend.model.api.PlaceType
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.Specificity

internal fun List<PlaceType>.getSpecificity(): Specificity = when {
    // Any POI type takes precedence over area types, and an empty list falls through to ADDRESS.
    this.any { it.isPOI() }.takeIf { this.isNotEmpty() } == true ->
        Specificity.POINT_OF_INTEREST
    this.isNotEmpty() -> {
        when {
            this.any { it.isArea() } -> Specificity.AREA
            else -> Specificity.ADDRESS
        }
    }
    else -> Specificity.ADDRESS
}

internal fun PlaceDetailResponse.Result.Geometry.Location.toCoordinates(): Coordinates =
    Coordinates(latitude = this.lat, longitude = this.lng)
