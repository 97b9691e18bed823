/*
 * Reacts to errors from the rides-filter request: only BackendError values are acted on, and
 * ApiError is ignored.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RideEndpointsGetRidesFilterInlinedGetDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        if (error !is BackendClientError.ApiError && error is BackendClientError.BackendError) {
            // A 401 first runs the client's unauthorized handling; logging follows for every
            // BackendError.
            if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                client.handleUnauthorized()
            }
            client.logBackendError(error)
        }
    }
}
