/*
 * Computes a route with the Google Directions service through the GoogleDirection library and
 * converts its first route into a MapViewDirection. The result always arrives through the
 * completion callback. Failure with Unit is delivered when there are too few waypoints, when the
 * response is empty or not OK, or when the request itself fails.
 */
package dk.talromex.provider.direction.services

import javax.inject.Inject
import dk.talromex.backend.model.api.LegacyBackendResponse
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.utils.legacy.Constants
import dk.talromex.provider.direction.DirectionProvider
import dk.talromex.provider.direction.MapViewDirection
import dk.talromex.utils.extensions.latLng
import com.akexorcist.googledirection.DirectionCallback
import com.akexorcist.googledirection.GoogleDirection
import com.akexorcist.googledirection.model.Direction

class GoogleDirectionProvider @Inject constructor() : DirectionProvider() {

    override fun calculateRoute(
        waypoints: List<GeocodedWaypoint>,
        allowFerries: Boolean?,
        allowHighways: Boolean?,
        completion: (LegacyBackendResponse<MapViewDirection, Unit>) -> Unit

    ) {
        val coordinates = waypoints.map { it.latLng }
        // With fewer than two waypoints no request is sent and the completion receives Failure.
        if (coordinates.size > 1) {
            // The first coordinate is the origin and the last is the destination. Only the ones in
            // between are added with and(), so three waypoints give one intermediate stop. A ferry
            // or highway preference of null means no avoidance; only an explicit false adds an
            // avoid.
            val request = GoogleDirection.withServerKey(Constants.TALROMEX_ANDROID_API_KEY_FOR_GOOGLE_WEB_APIS)
                .from(waypoints.first().latLng)
                .apply { if (coordinates.size > 2) and(coordinates.subList(1, coordinates.size - 1)) }
                .to(coordinates.last())
                .run { if (allowFerries == false) avoid("ferries") else this }
                .run { if (allowHighways == false) avoid("highways") else this }
            request.execute(object : DirectionCallback {
                override fun onDirectionSuccess(direction: Direction?, rawBody: String) {
                    val route = direction?.routeList

                    // Any of these checks failing, including a response with zero routes, is
                    // reported as Failure rather than partial data.
                    if (direction != null && direction.isOK && route != null && route.isNotEmpty()) {
                        val firstRoute = route.first()
                        // The route counts as taking a ferry if any step of any leg has the ferry
                        // maneuver.
                        val takesFerry = firstRoute.legList.any { it.stepList.any { it.maneuver == "ferry" } }

                        // Distance and duration are summed over all legs. For example, legs of
                        // 1200 and 800 meters give 2000. The service reports meters and seconds.
                        val distance = firstRoute.legList.map { it.distance.value.toInt() }.sum()
                        val duration = firstRoute.legList.map { it.duration.value.toInt() }.sum()
                        val returnValue = MapViewDirection(
                            distance,
                            duration,
                            firstRoute.overviewPolyline.rawPointList,
                            takesFerry
                        )
                        completion(LegacyBackendResponse.Success(returnValue))
                    } else {
                        completion(LegacyBackendResponse.Failure(Unit))
                    }
                }

                override fun onDirectionFailure(t: Throwable) {
                    // The throwable is dropped, so callers cannot tell a network error from an
                    // empty result.
                    completion(LegacyBackendResponse.Failure(Unit))
                }
            })
        } else {
            completion(LegacyBackendResponse.Failure(Unit))
        }
    }
}
