/*
 * Reacts to an error raised by the ride agents request: an ApiError is ignored, while a
 * BackendError is logged through the client, after the client's unauthorized handler runs when the
 * status is 401.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RideEndpointsGetRideAgentsInlinedGetDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend operator fun invoke(
        error: BackendClientError<Unit>
    ) {
        when (error) {
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> {
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }

                client.logBackendError(error)
            }
        }
    }
}
