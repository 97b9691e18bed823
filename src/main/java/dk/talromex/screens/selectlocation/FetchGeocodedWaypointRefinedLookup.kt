/*
 * Runs a reverse-geocoding lookup for the refined waypoint's coordinates.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.Coordinates
import v4.f_2.a as awaitGeocoding

/**
 * Passes the reverseGeocode request, geocodingLookupSuccess and reverseGeocodeFailed to
 * awaitGeocoding.
 */
internal suspend fun SelectLocationViewModel.fetchGeocodedWaypointRefinedLookup(
    coordinates: Coordinates
) = awaitGeocoding(
    geocodingLookupProvider.reverseGeocode(coordinates),
    geocodingLookupSuccess,
    reverseGeocodeFailed
)
