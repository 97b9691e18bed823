/*
 * Handles a raised BackendClientError: API errors are ignored, while backend errors are logged
 * through the client.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RideEndpointsUpdateRideAgentInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> {}
            is BackendClientError.BackendError -> {
                // A 401 triggers handleUnauthorized first, and any other status is only logged.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) client.handleUnauthorized()
                client.logBackendError(error)
            }
        }
    }
}
