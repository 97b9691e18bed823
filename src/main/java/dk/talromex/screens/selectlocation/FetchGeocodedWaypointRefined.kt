/*
 * Starts a new refined lookup only when the coordinates differ from the already refined waypoint;
 * otherwise it resets the refinement state.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.screens.ScreenState

private suspend fun SelectLocationViewModel.fetchGeocodedWaypointRefined(
    coordinates: Coordinates,
    contents: ScreenState.ScreenStateWithContents<SelectLocationScreenContents>
) = if (coordinates != contents.contents.geocodedWaypointRefined?.coordinates) {
    // Differing or absent (null) waypoint: wait on refineLookupStartedCheck, apply
    // refineLookupStartedUpdate, then look up.
    updateExistingContentsIfNeeded(
        waitUntilCondition = refineLookupStartedCheck,
        updateBlock = refineLookupStartedUpdate,
        action = { fetchGeocodedWaypointRefinedLookup(coordinates) }
    )
} else {
    // Same coordinates: no lookup is made; failure and refinement state are cleared.
    updateExistingContentsIfNeeded(
        waitUntilCondition = { it.fetchGeocodedWaypointRefinedIdleCheck() },
        updateBlock = { it.fetchGeocodedWaypointRefinedResetState() }
    )
}
