/*
 * Adds the matched pickup and dropoff to a request URL as query parameters. Each parameter is
 * appended only when both its location and its value are non-null, so a missing location leaves
 * out all of its parameters.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import io.ktor.http.URLBuilder

internal class RideBookingEndpointsGetRideBookingRouteDataClosure(
    private val matchedPickup: MatchedPickup?,
    private val matchedDropoff: MatchedDropoff?,
) : (URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder) {
        matchedPickup?.query?.let { url.parameters.append("origin_query", it) }
        // Latitude and longitude are appended separately, so one can be sent without the other.
        matchedPickup?.latitude?.let { url.parameters.append("origin_latitude", it.toString()) }
        matchedPickup?.longitude?.let { url.parameters.append("origin_longitude", it.toString()) }
        matchedDropoff?.query?.let { url.parameters.append("destination_query", it) }
        matchedDropoff?.latitude?.let { url.parameters.append("destination_latitude", it.toString()) }
        matchedDropoff?.longitude?.let { url.parameters.append("destination_longitude", it.toString()) }
    }
}
