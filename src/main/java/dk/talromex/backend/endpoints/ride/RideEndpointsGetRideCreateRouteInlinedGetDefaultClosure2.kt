package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

/**
 * Handles an unauthorized response and logs backend errors of the ride create route request.
 */
class RideEndpointsGetRideCreateRouteInlinedGetDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> {
                // Do nothing.
            }
            is BackendClientError.BackendError -> {
                // Unauthorized is handled before logging, and the error is still logged
                // afterwards.
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }

                // Every BackendError is logged, whatever its status; ApiError is never logged
                // here.
                client.logBackendError(e)
            }
        }
    }
}
