/*
 * Turns an optional matched pickup and an optional matched dropoff into query parameters for a
 * ride-details request, as a lambda applied to a Ktor URLBuilder. Origin parameters are appended
 * first, then destination parameters, and a null side adds nothing at all.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import io.ktor.http.URLBuilder

internal class RideEndpointsGetRideDetailsClosure(
    private val matchedPickup: MatchedPickup?,
    private val matchedDropoff: MatchedDropoff?,
) : (URLBuilder) -> Unit {

    override fun invoke(url: URLBuilder) {
        // A side's query text is added only when it is non-null, but its latitude and longitude
        // are added whenever the side exists. A pickup with no query still yields origin_latitude
        // and origin_longitude.
        matchedPickup?.let { pickup ->
            pickup.query?.let {
                // append adds the value beside any existing parameter of the same name rather than
                // replacing it.
                url.parameters.append("origin_query", it)
            }
        }
        matchedPickup?.let { pickup ->
            url.parameters.append("origin_latitude", pickup.latitude.toString())
        }
        matchedPickup?.let { pickup ->
            url.parameters.append("origin_longitude", pickup.longitude.toString())
        }
        matchedDropoff?.let { dropoff ->
            dropoff.query?.let {
                url.parameters.append("destination_query", it)
            }
        }
        matchedDropoff?.let { dropoff ->
            url.parameters.append("destination_latitude", dropoff.latitude.toString())
        }
        matchedDropoff?.let { dropoff ->
            url.parameters.append("destination_longitude", dropoff.longitude.toString())
        }
    }
}
