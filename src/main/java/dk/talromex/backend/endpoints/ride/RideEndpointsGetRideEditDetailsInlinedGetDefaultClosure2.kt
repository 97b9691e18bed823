/*
 * Reacts to a failed backend call. API errors are ignored, backend errors are logged, and an
 * Unauthorized status first triggers the client's unauthorized handling.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RideEndpointsGetRideEditDetailsInlinedGetDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        if (e is BackendClientError.ApiError) return

        if (e is BackendClientError.BackendError) {
            // Only an exact 401 status triggers this, and logging still follows it.
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                client.handleUnauthorized()
            }
            client.logBackendError(e)
        }
    }
}
