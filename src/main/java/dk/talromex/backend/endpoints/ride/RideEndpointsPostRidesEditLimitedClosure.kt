/*
 * Holds a ride limited-edit request and, when applied to an HttpRequestBuilder, sets that request
 * as the builder's body.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.model.domain.rides.RideEditLimitedRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody

internal class RideEndpointsPostRidesEditLimitedClosure(private val rideEditLimitedRequest: RideEditLimitedRequest) :
    (HttpRequestBuilder) -> Unit {
    override fun invoke(post: HttpRequestBuilder) {
        // The same stored request object is set each time this closure is invoked.
        post.setBody(rideEditLimitedRequest)
    }
}
