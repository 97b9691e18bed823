/*
 * Computes a route through geocoded waypoints and reduces the first returned route to a
 * MapViewDirection. calculateRoute only returns a suspend block for an EffectScope, and the
 * request is built and sent when that block runs. The callback-based call is bridged into a
 * coroutine with suspendCoroutine, and errors that are thrown or delivered through the callback
 * both reach fail through ExceptionMapper.map.
 */
package dk.talromex.provider.direction

import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.utils.legacy.Constants
import dk.talromex.utils.extensions.latLng
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import com.akexorcist.googledirection.DirectionCallback
import com.akexorcist.googledirection.GoogleDirection
import com.akexorcist.googledirection.model.Direction
import u4.ExceptionMapper
import arrow.core.continuations.EffectScope

class GoogleDirectionProvider @Inject constructor() : DirectionProvider {

    /**
     * A null allowFerries or allowHighways adds no avoid option; only an explicit false does.
     */
    override fun calculateRoute(
        waypoints: List<GeocodedWaypoint>,
        allowFerries: Boolean?,
        allowHighways: Boolean?,
    ): suspend EffectScope<Throwable>.() -> MapViewDirection = {
        val fullWaypoints = waypoints.map { it.latLng }
        if (fullWaypoints.size <= 1) {
            fail(RuntimeException("Not enough waypoints to calculate a route"))
        }
        val request = GoogleDirection.newRequest(Constants.TALROMEX_ANDROID_API_KEY_FOR_GOOGLE_WEB_APIS)
            .from(waypoints.first().latLng)
        if (fullWaypoints.size > 2) {
            // Only the points strictly between first and last become via waypoints, so A, B, C, D
            // sends B and C, while two points send none.
            request.waypoints(
                fullWaypoints.subList(
                    fromIndex = 1,
                    toIndex = fullWaypoints.size - 1,
                ),
            )
        }
        var routeRequest = request.to(fullWaypoints.last())
        if (allowFerries == false) {
            routeRequest = routeRequest.avoid("ferries")
        }
        if (allowHighways == false) {
            routeRequest = routeRequest.avoid("highways")
        }
        try {
            // The block suspends until one of the callbacks resumes the continuation; resuming
            // with an exception throws it here, where the catch passes it to fail.
            suspendCoroutine<MapViewDirection> { continuation ->
                val directionCallback = object : DirectionCallback {
                    override fun onDirectionSuccess(
                        direction: Direction?,
                        rawBody: String,
                    ) {
                        // A null result, an unsuccessful status and an empty route list all resume
                        // with the same error, and each returns so the continuation is resumed
                        // only once.
                        if (direction == null) {
                            continuation.resumeWithException(RuntimeException("No valid direction found"))
                            return
                        }
                        if (!direction.isSuccessful) {
                            continuation.resumeWithException(RuntimeException("No valid direction found"))
                            return
                        }
                        val routes = direction.routes()
                        if (routes.isEmpty()) {
                            continuation.resumeWithException(RuntimeException("No valid direction found"))
                            return
                        }
                        // Only the first route is used, and any further routes are ignored.
                        val route = routes[0]

                        val legs = route.legs()
                        val ferries =
                            legs.any { leg -> leg.steps().any { step -> step.mode() == "ferry" } }
                        // Distance and duration are summed over all legs, so legs of 1200 m and
                        // 800 m give 2000 m; each value is converted to Int before summing.
                        val distance = legs.sumOf {
                            it.distance().value().toInt()
                        }
                        val duration = legs.sumOf {
                            it.duration().value().toInt()
                        }

                        val polyline = route.overviewPolyline().rawPointList()
                        continuation.resume(
                            MapViewDirection(
                                distance = distance,
                                duration = duration,
                                polyline = polyline,
                                takesFerry = ferries,
                            ),
                        )
                    }

                    override fun onDirectionFailure(t: Throwable) {
                        // The received throwable is not passed on, so callers see only this
                        // generic message.
                        continuation.resumeWithException(RuntimeException("Failed to get a direction"))
                    }
                }
                routeRequest.asCall(directionCallback)
            }
        } catch (throwable: Throwable) {
            fail(ExceptionMapper.map(throwable))
        }
    }
}
