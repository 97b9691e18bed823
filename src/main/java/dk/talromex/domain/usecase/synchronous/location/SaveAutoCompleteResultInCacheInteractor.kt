/*
 * Writes the recent-search cache kept in Preferences. Each method reads the stored collection,
 * builds a changed copy and assigns the copy back, so the Preferences setter runs once per call.
 */
package dk.talromex.domain.usecase.synchronous.location

import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.legacy.utils.Preferences
import java.time.ZoneId
import javax.inject.Inject

class SaveAutoCompleteResultInCacheInteractor @Inject constructor() {

    fun save(waypoint: GeocodedWaypoint) {
        // The new waypoint goes first, stored entries with the same name are dropped, and at most
        // five of the rest are kept. For example, six stored plus one new gives six entries.
        val newCollection = listOf(waypoint) + Preferences.recentSearchLocations
            .asSequence()
            .filterNot { it.name == waypoint.name }
            .take(RECENT_SEARCHES_THRESHOLD)

        Preferences.recentSearchLocations = newCollection
    }

    fun save(placeId: String, period: Pair<BackendDateTimeInterval, ZoneId>) {
        Preferences.recentSearchPeriods
            .toMutableMap()
            .also { it[placeId] = period }
            .let { Preferences.recentSearchPeriods = it }
    }

    /**
     * Files the period stored under fromPlaceId under toPlaceId as well. If fromPlaceId has none,
     * the map is written back unchanged.
     */
    fun copy(fromPlaceId: String, toPlaceId: String) {
        Preferences.recentSearchPeriods
            .toMutableMap()
            .also {
                val period: Pair<BackendDateTimeInterval, ZoneId>? = it[fromPlaceId]
                if (period != null) {
                    it[toPlaceId] = period
                }
            }
            .let { Preferences.recentSearchPeriods = it }
    }

    companion object {
        private const val RECENT_SEARCHES_THRESHOLD = 5
    }

}
