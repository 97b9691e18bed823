/*
 * Handles an error from the price suggestion call. ApiError is dropped silently, while
 * BackendError is logged, and an Unauthorized status first invokes the client's unauthorized
 * handling.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RideEndpointsGetRidePriceSuggestionInlinedPostDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        if (e is BackendClientError.ApiError) return

        if (e is BackendClientError.BackendError) {
            // Only an exact 401 status triggers this, and the error is still logged afterwards.
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                client.handleUnauthorized()
            }
            client.logBackendError(e)
        }
    }
}
