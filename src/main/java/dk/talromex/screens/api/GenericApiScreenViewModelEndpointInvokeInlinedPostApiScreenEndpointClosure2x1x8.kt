/*
 * Handles errors raised by the POST endpoint request: API errors are ignored, while backend errors
 * are logged through the client, after an unauthorized status has first been passed to the client.
 */
package dk.talromex.screens.api

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x8(
    private val client: BackendClient
) : suspend (BackendClientError<out Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<out Unit>) {
        when (e) {
            is BackendClientError.ApiError<*> -> {}

            is BackendClientError.BackendError -> {
                // unauthorized: let the client handle it
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    // Only an exact 401 status triggers this; other statuses are only logged.
                    client.handleUnauthorized()
                }

                // log the error
                client.logBackendError(e)
            }
        }
    }
}
