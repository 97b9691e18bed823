package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.endpoints.ApiV2Properties
import p9.K_2

internal object RideEndpointsGetUserRidesClosure : (K_2) -> Unit {
    /**
     * Sends the future rides property list as one comma-joined "properties" query parameter.
     */
    override fun invoke(builder: K_2) {
        val parameters = builder.k()
        parameters.f(
            "properties",
            ApiV2Properties.joinWithComma(ApiV2Properties.userFutureRidesPropertiesString()),
        )
    }
}
