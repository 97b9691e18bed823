/*
 * Filters coordinate updates so that small moves do not trigger another geocode.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.screens.ScreenState
import dk.talromex.utils.extensions.distanceInMetersTo

private suspend fun SelectLocationViewModel.geocodedWaypointRefinedCoordinatesChange(
    value: Coordinates,
    contents: ScreenState.ScreenStateWithContents<SelectLocationScreenContents>
) = with(contents.contents) {
    // Ignores the value only when coordinates are stored and within 10 m: 4 m away goes Idle, 12 m
    // away or no stored value refetches.
    if (!(geocodedWaypointRefinedCoordinates == null
            || value.distanceInMetersTo(geocodedWaypointRefinedCoordinates) > 10f)
    ) {
        contents.withNewContents(
            copy(
                // NOTE - ignore the new value and set our idle state
                locationRefiningState = LocationRefiningState.Idle
            )
        ).also {
            updateState(it)
        }
    } else {
        contents.withNewContents(
            copy(
                // NOTE - update coordinates with the new value
                geocodedWaypointRefinedCoordinates = value
            )
        ).also {
            // The state is published with the new coordinates before the fetch begins.
            updateState(it)
            fetchGeocodedWaypointRefinedFromCoordinates(value)
        }
    }
}
