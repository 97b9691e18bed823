/*
 * Acts as a suspend error callback: an ApiError passes through untouched, and only a BackendError
 * reaches the held client.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

// Runs the client's unauthorized handling on 401 backend errors, then logs every backend error.
class RideEndpointsGetBookingDetailInlinedGetDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> {
                // Unauthorized handling runs first, and logging follows regardless, so a 401 is
                // both handled and logged.
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(e)
            }
        }
    }
}
