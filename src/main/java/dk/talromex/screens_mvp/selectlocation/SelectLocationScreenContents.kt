/*
 * Holds one snapshot of the location-selection screen's state. The view receives it as the
 * contents type of its ScreenView.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.legacy.AutocompleteResult
import java.time.ZoneId

/**
 * All properties are vals, so a changed state needs a new instance, for example via copy. Equal
 * snapshots compare equal.
 */
data class SelectLocationScreenContents(
    val autocompleteInProgress: Boolean,
    val autocompleteResults: List<AutocompleteResult>,
    val cachedLocations: List<GeocodedWaypoint>,
    val cachedPeriods: Map<String, Pair<BackendDateTimeInterval, ZoneId>>,
    val currentUserCoordinates: Coordinates?,
    val currentUserCoordinatesCopy: String,
    val fetchingDetailsAutocompleteResult: AutocompleteResult?,
    val fetchingCurrentUserCoordinates: Boolean,
    val locationSearchQuery: String,
    val textInputEditionInProgress: Boolean
)
