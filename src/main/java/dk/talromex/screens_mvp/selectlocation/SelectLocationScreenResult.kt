/*
 * Carries the chosen waypoint back to the caller, plus an optional period with its time zone.
 */
package dk.talromex.screens_mvp.selectlocation

import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import java.time.ZoneId

data class SelectLocationScreenResult(
    val geocodedWaypoint: GeocodedWaypoint,
    val period: Pair<BackendDateTimeInterval, ZoneId>?
)
