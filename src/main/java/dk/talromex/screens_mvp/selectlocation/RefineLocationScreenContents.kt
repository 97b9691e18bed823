/*
 * Immutable refine-location screen state, updated by copying; it keeps the original waypoint
 * beside the current one.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.domain.location.GeocodedWaypoint

data class RefineLocationScreenContents(
    val currentGeocodedWaypoint: GeocodedWaypoint,
    val fetchAddressFailed: Boolean,
    val isUserZoomingOut: Boolean,
    val mapReady: Boolean,
    val originalGeocodedWaypoint: GeocodedWaypoint,
    val refiningState: RefiningState,
    val requiredRadius: Long,
) {
    /**
     * Sealed with three objects, so a when over it needs no else branch.
     */
    sealed class RefiningState {
        data object Idle : RefiningState()
        data object Fetching : RefiningState()
        data object UserInteraction : RefiningState()
    }
}
