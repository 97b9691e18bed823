/*
 * Reacts to a BackendClientError after a request: ApiError and any other kind are ignored, while a
 * BackendError is logged through the client.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RideEndpointsGetUserRidesInlinedGetDefaultClosure4(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> {}
            is BackendClientError.BackendError ->
                when (error.httpStatusCode) {
                    // For 401 Unauthorized the client's unauthorized handling runs first, then the
                    // error is logged like any other status.
                    HttpStatusCode.Unauthorized -> {
                        client.handleUnauthorized()
                        client.logBackendError(error)
                    }
                    else -> client.logBackendError(error)
                }
            else -> {}
        }
    }
}
