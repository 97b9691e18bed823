/*
 * Holds the whole state of the location-selection screen as one immutable snapshot: the search
 * query and its autocomplete progress and results, cached locations and periods, the user's
 * position and fetch flags, the searched and refined waypoints, and the current selection mode,
 * stage, refining state and radius.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.location.Coordinates
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.domain.location.LocationSelectionMode
import dk.talromex.backend.model.legacy.AutocompleteResult
import dk.talromex.screens.ScreenContents
import java.time.ZoneId

/**
 * As a data class of vals, a state change is made with copy() on the altered fields, and equality
 * compares every field. Nullable fields hold null when there is no value. Each cached period is
 * paired with its ZoneId.
 */
data class SelectLocationScreenContents(
        val autocompleteInProgress: Boolean,
        val autocompleteResults: List<AutocompleteResult>,
        val cachedLocations: List<GeocodedWaypoint>,
        val cachedPeriods: Map<String, Pair<BackendDateTimeInterval, ZoneId>>,
        val currentUserCoordinates: Coordinates?,
        val fetchAddressFailed: Boolean,
        val fetchingCurrentUserCoordinates: Boolean,
        val fetchingDetailsAutocompleteResult: AutocompleteResult?,
        val geocodedWaypointRefined: GeocodedWaypoint?,
        val geocodedWaypointRefinedCoordinates: Coordinates?,
        val geocodedWaypointSearched: GeocodedWaypoint?,
        val isUserZoomingOut: Boolean,
        val locationRefiningState: LocationRefiningState,
        val locationSearchQuery: String,
        val locationSelectionMode: LocationSelectionMode,
        val locationSelectionStage: LocationSelectionStage,
        val requiredRadius: Double,
        val userInputInProgress: Boolean
) : ScreenContents
