package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.model.domain.rides.RideAgent
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.setBody

// Request block that sends the ride agent as the request body.
internal class RideEndpointsUpdateRideAgentClosure(
    private val rideAgent: RideAgent
) : (HttpRequestBuilder) -> Unit {
    /**
     * Only stores the ride agent on the builder; Ktor serializes it later, when the request is
     * actually sent.
     */
    override fun invoke(builder: HttpRequestBuilder) {
        val rideAgent = this.rideAgent
        builder.setBody(rideAgent)
    }
}
