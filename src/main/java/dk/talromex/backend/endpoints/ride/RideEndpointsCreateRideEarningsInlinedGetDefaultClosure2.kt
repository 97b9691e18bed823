/*
 * Handles errors raised by the earnings request. API errors need no action here, every backend
 * error is logged, and a 401 status first triggers the client's unauthorized handling before the
 * log entry is written.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RideEndpointsCreateRideEarningsInlinedGetDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> {
            }
            is BackendClientError.BackendError -> {
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(e)
            }
        }
    }
}
