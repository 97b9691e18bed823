package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.endpoints.ApiV2Properties
import io.ktor.http.URLBuilder as UrlBuilder

internal object RideEndpointsGetRideAgentsClosure : (UrlBuilder) -> Unit {
    /**
     * Adds one comma-joined "properties" query parameter listing the ride agent fields to return.
     */
    override fun invoke(url: UrlBuilder) {
        url.parameters.append(
            "properties",
            with(ApiV2Properties) { rideAgentProperties().joinWithComma() },
        )
    }
}
