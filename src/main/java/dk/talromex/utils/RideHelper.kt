package dk.talromex.utils

import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint

object RideHelper {

    /**
     * Formats the route from the first to the last waypoint as "from - to", or returns an empty string if there are
     * fewer than two waypoints.
     */
    fun route(legacyWaypoints: List<LegacyWaypoint>): String {
        // With fewer than two waypoints the result is an empty string, never a single city name.
        val route = if (legacyWaypoints.size >= 2) {
            val origin = legacyWaypoints.first()
            val destination = legacyWaypoints.last()
            // Only the first and last waypoints are used, so stops in between never appear.
            route(origin.getCityOrNameIfEmpty(), destination.getCityOrNameIfEmpty())
        } else {
            ""
        }
        return route
    }

    fun route(from: String, to: String): String {
        return "$from - $to"
    }
}
