/*
 * Turns an optional matched pickup and dropoff into query parameters on a Ktor URL builder, adding
 * text, latitude and longitude only for the ends that are present.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.model.domain.rides.MatchedDropoff
import dk.talromex.backend.model.domain.rides.MatchedPickup
import io.ktor.http.URLBuilder

/**
 * Adds the origin and destination query parameters of the ride booking payment request.
 */
internal class RideBookingEndpointsGetRideBookingPaymentClosure(
  private val matchedPickup: MatchedPickup?,
  private val matchedDropoff: MatchedDropoff?,
) : (URLBuilder) -> Unit {
  /**
   * Parameters are appended, not replaced, so invoking twice on one builder repeats each value.
   */
  override fun invoke(url: URLBuilder) {
    // region Query params

    matchedPickup?.query?.let { url.parameters.append("origin_query", it) }

    // Coordinates are sent whenever the pickup exists, even if its query text is null.
    matchedPickup?.let { url.parameters.append("origin_latitude", it.latitude.toString()) }

    matchedPickup?.let { url.parameters.append("origin_longitude", it.longitude.toString()) }

    matchedDropoff?.query?.let { url.parameters.append("destination_query", it) }

    // The dropoff follows the same rule as the pickup.
    matchedDropoff?.let { url.parameters.append("destination_latitude", it.latitude.toString()) }

    matchedDropoff?.let { url.parameters.append("destination_longitude", it.longitude.toString()) }

    // endregion
  }
}
