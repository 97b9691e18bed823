/*
 * Reacts to a raised client error. API errors and other kinds are ignored, while backend errors
 * are logged, and an Unauthorized status first triggers the client's unauthorized handling.
 */
package dk.talromex.screens.api

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class BasicApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x4(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> {
                // Unauthorized handling runs before logging; any other status is only logged.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(error)
            }
            else -> Unit
        }
    }
}
