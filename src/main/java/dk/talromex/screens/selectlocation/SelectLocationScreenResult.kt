/*
 * Returns the chosen waypoint from location selection, with an optional period.
 */
package dk.talromex.screens.selectlocation

import dk.talromex.backend.model.domain.BackendDateTimeInterval
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.screens.ScreenResult
import java.time.ZoneId

/**
 * A null period means no interval comes with the waypoint.
 */
data class SelectLocationScreenResult(
        val geocodedWaypoint: GeocodedWaypoint,
        val period: Pair<BackendDateTimeInterval, ZoneId>?
) : ScreenResult
