/*
 * Adds one "properties" query parameter to the request URL, holding the ride agent property names
 * from ApiV2Properties joined with commas.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.endpoints.ApiV2Properties
import io.ktor.http.URLBuilder

internal object RideEndpointsGetRideAgentsClosure : (URLBuilder) -> Unit {
    override fun invoke(url: URLBuilder) {
        url.parameters.append(
            "properties",
            with(ApiV2Properties) { rideAgentProperties().joinWithComma() },
        )
    }
}
