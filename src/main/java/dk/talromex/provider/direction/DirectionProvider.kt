/*
 * Contract for route calculation: implementations take ordered waypoints and optional ferry and
 * highway preferences, and deliver a route or a failure through the completion callback.
 */
package dk.talromex.provider.direction

import dk.talromex.backend.model.api.LegacyBackendResponse
import dk.talromex.backend.model.domain.location.GeocodedWaypoint

abstract class DirectionProvider {
    abstract fun calculateRoute(
        waypoints: List<GeocodedWaypoint>,
        allowFerries: Boolean?,
        allowHighways: Boolean?,
        completion: (LegacyBackendResponse<MapViewDirection, Unit>) -> Unit
    )
}
