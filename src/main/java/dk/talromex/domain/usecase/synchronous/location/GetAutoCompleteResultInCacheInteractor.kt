/*
 * Exposes the recent-search cache held in Preferences: saved waypoints, and date-time intervals
 * paired with zone IDs keyed by a string. Both getters read Preferences again on each access.
 */
package dk.talromex.domain.usecase.synchronous.location

import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.legacy.utils.Preferences
import java.time.ZoneId
import javax.inject.Inject

class GetAutoCompleteResultInCacheInteractor @Inject constructor() {

    val locations: List<GeocodedWaypoint>
        get() = Preferences.recentSearchLocations

    val periods: Map<String, Pair<BackendDateTimeInterval, ZoneId>>
        get() = Preferences.recentSearchPeriods

}
