package dk.talromex.provider.direction.services

import dk.talromex.backend.model.api.LegacyBackendResponse
import dk.talromex.backend.model.domain.location.GeocodedWaypoint
import dk.talromex.backend.utils.legacy.Constants
import dk.talromex.provider.direction.DirectionProvider
import dk.talromex.provider.direction.MapViewDirection
import dk.talromex.utils.extensions.latLng
import com.akexorcist.googledirection.DirectionCallback as a_2
import com.akexorcist.googledirection.GoogleDirection as b_2
import com.akexorcist.googledirection.model.Direction as c_2

class GoogleDirectionProvider : DirectionProvider() {

    override fun calculateRoute(
        waypoints: List<GeocodedWaypoint>,
        allowFerries: Boolean?,
        allowHighways: Boolean?,
        completion: (LegacyBackendResponse<MapViewDirection, Unit>) -> Unit

    ) {
        val coordinates = waypoints.map { it.latLng }
        // With fewer than two waypoints no request is sent and the completion is never called.
        if (coordinates.size > 1) {
            val request = b_2.a(Constants.TALROMEX_ANDROID_API_KEY_FOR_GOOGLE_WEB_APIS)
                .a(waypoints.first().latLng)
                .apply { if (coordinates.size > 2) a(coordinates.subList(1, coordinates.size - 1)) }
                .b(coordinates.last())
                .run { if (allowFerries == false) a("ferries") else this }
                .run { if (allowHighways == false) a("highways") else this }
            request.b(object : a_2 {
                override fun onDirectionSuccess(direction: c_2?, rawBody: String) {
                    val route = direction?.a()

                    // A missing, unsuccessful or empty response is reported as Failure, the same
                    // as a network error.
                    if (direction != null && direction.b() && route != null && route.isNotEmpty()) {
                        val firstRoute = route.first()
                        // A route takes a ferry if any step of any leg has the "ferry" value.
                        val takesFerry = firstRoute.a().any { it.c().any { it.a() == "ferry" } }

                        // Per-leg values are summed, so three legs of 1000 each give 3000.
                        val distance = firstRoute.a().map { it.a().a().toInt() }.sum()
                        val duration = firstRoute.a().map { it.b().a().toInt() }.sum()
                        val returnValue = MapViewDirection(
                            distance,
                            duration,
                            firstRoute.b().a(),
                            takesFerry
                        )
                        completion(LegacyBackendResponse.Success(returnValue))
                    } else {
                        completion(LegacyBackendResponse.Failure(Unit))
                    }
                }

                override fun onDirectionFailure(t: Throwable) {
                    completion(LegacyBackendResponse.Failure(Unit))
                }
            })
        }
    }
}
