package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.model.legacy.AutocompleteResult
import java.time.ZoneId

/**
 * A single location search result
 */
sealed class LocationSearchResult
{
    /**
     * Represents a place found through autocompletion
     */
    data class PlaceResult(
        val result: AutocompleteResult
    ) : LocationSearchResult()

    /**
     * Represents a cached place, stored as [geocodedWaypoint] together with an optional period
     */
    data class CachedResult(
        val geocodedWaypoint: GeocodedWaypoint,
        val period: Pair<BackendDateTimeInterval, ZoneId>?
    ) : LocationSearchResult()

    /**
     * Option to select the user's current location in the item list
     */
    data class CurrentLocationResult(
        val displayText: String
    ) : LocationSearchResult()
}
