package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.endpoints.ApiV2Properties
import io.ktor.http.URLBuilder as K_2

internal object RideEndpointsGetUserRidesClosure : (K_2) -> Unit {
    /**
     * Sends the future rides property list as one comma-joined "properties" query parameter.
     */
    override fun invoke(builder: K_2) {
        val parameters = builder.parameters
        parameters.append(
            "properties",
            with(ApiV2Properties) { userFutureRidesPropertiesString().joinWithComma() },
        )
    }
}
