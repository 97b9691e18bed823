/*
 * Handles an error raised by the ride pricing request: API errors are ignored, while backend
 * errors are logged through the client.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RideBookingEndpointsGetRidePricingInlinedGetDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> {
                // NOP
            }
            is BackendClientError.BackendError -> {
                // An Unauthorized status first triggers the client's unauthorized handling, and
                // the error is then logged like any other backend error.
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) client.handleUnauthorized()
                client.logBackendError(e)
            }
        }
    }
}
