package dk.talromex.legacy.utils

import dk.talromex.backend.model.domain.rides.waypoint.LegacyWaypoint

object LegacyWaypointUtils {

    /**
     * Returns the existing waypoints that are equal to one of the new waypoints,
     * in the order of the new waypoints.
     */
    fun mergeWaypoints(
        legacyWaypoints: List<LegacyWaypoint>,
        newLegacyWaypoints: List<LegacyWaypoint>
    ): List<LegacyWaypoint> {

        val legacyWaypointsToBeUpdated = ArrayList<LegacyWaypoint>()

        // Output follows the order of newLegacyWaypoints and uses the matching instance from
        // legacyWaypoints. A new waypoint with no equal existing one is skipped, so the result can
        // be shorter than the input.
        for (i in 0 until newLegacyWaypoints.size) {
            val newLegacyWaypoint = newLegacyWaypoints[i]
            for (legacyWaypoint in legacyWaypoints) {
                if (newLegacyWaypoint == legacyWaypoint) {
                    legacyWaypointsToBeUpdated.add(legacyWaypoint)
                    // Only the first equal existing waypoint is taken for each new one, though the
                    // same existing waypoint can match several new ones.
                    break
                }
            }
        }

        return legacyWaypointsToBeUpdated
    }

}
