/*
 * Handles a failure from the ride-conflicts call: an ApiError needs no action here, while a
 * BackendError is always logged, and a 401 Unauthorized status first goes to the client's
 * unauthorized handling.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RideEndpointsGetRideConflictsInlinedPostDefaultClosure2(private val client: BackendClient) :
    suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> {
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(e)
            }
        }
    }

}
