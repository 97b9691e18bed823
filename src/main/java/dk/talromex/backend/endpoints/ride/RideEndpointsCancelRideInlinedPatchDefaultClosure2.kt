package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

/**
 * Handles backend errors: an unauthorized status is passed on to the client first, then every backend error is logged.
 */
class RideEndpointsCancelRideInlinedPatchDefaultClosure2(private val client: BackendClient) :
    suspend (BackendClientError<out Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<out Unit>) {
        when (error) {
            is BackendClientError.ApiError -> {
                // API errors need no handling here
            }
            is BackendClientError.BackendError -> {
                // Unauthorized is handled before logging, so the client reacts to it even if
                // logging fails.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }

                // Every backend error is logged, unauthorized or not.
                client.logBackendError(error)
            }
        }
    }
}
