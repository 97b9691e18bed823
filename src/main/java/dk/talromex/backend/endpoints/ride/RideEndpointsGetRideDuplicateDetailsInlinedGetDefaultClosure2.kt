/*
 * Handles a failed backend request's error: an API error is ignored, while a backend error is
 * logged through the client. If its status is 401, the client's unauthorized handling runs first.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RideEndpointsGetRideDuplicateDetailsInlinedGetDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError<*> -> {
                // API errors are not reported here
            }

            is BackendClientError.BackendError -> {
                // Equality with HttpStatusCode.Unauthorized compares the status value, so a 401
                // from any source matches.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(error)
            }
        }
    }
}
