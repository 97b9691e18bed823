/*
 * Handles errors from the POST request. ApiError results are dropped, and every BackendError is
 * logged through the client. When the status is 401 Unauthorized, the client's unauthorized
 * handling runs before the error is logged.
 */
package dk.talromex.screens.api

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x4(private val client: BackendClient) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(clientError: BackendClientError<Unit>) {
        when (clientError) {
            is BackendClientError.ApiError -> Unit // ignore nonsuccessful backend responses
            is BackendClientError.BackendError -> {
                if (clientError.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }

                client.logBackendError(clientError)
            }
        }
    }
}
