/*
 * Adds a "properties" query parameter to the URL being built, its value from joinWithComma applied
 * to ApiV2Properties.userFutureRidesPropertiesString().
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.endpoints.ApiV2Properties
import io.ktor.http.URLBuilder

internal object RideEndpointsGetUserRidesClosure : (URLBuilder) -> Unit {
    override fun invoke(builder: URLBuilder) {
        val parameters = builder.parameters
        parameters.append(
            "properties",
            with(ApiV2Properties) { userFutureRidesPropertiesString().joinWithComma() },
        )
    }
}
