/*
 * Reacts to a failed booking-detail request. API errors are ignored, and backend errors are logged
 * through the client. A backend error with an Unauthorized status first triggers the client's
 * unauthorized handling.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RideEndpointsGetBookingDetailInlinedGetDefaultClosure4(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(backendClientError: BackendClientError<Unit>) {
        when (backendClientError) {
            is BackendClientError.ApiError -> {
                // Nothing to do for API errors
            }
            is BackendClientError.BackendError -> {
                // For a 401, unauthorized handling runs before logging, so both happen; any other
                // backend status is only logged.
                if (backendClientError.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(backendClientError)
            }
        }
    }
}
