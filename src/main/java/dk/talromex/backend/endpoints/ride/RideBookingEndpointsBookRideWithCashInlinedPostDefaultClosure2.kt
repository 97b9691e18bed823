/*
 * Reacts to a failed request that has no typed API error. A BackendError is logged through the
 * client, and a 401 first triggers the client's unauthorized handling; an ApiError causes no
 * action.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RideBookingEndpointsBookRideWithCashInlinedPostDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.BackendError -> {
                // Only a 401 calls handleUnauthorized, but every BackendError, 401 included, is
                // logged afterwards.
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }

                client.logBackendError(e)
            }

            is BackendClientError.ApiError -> {
                // Do nothing
            }
        }
    }
}
