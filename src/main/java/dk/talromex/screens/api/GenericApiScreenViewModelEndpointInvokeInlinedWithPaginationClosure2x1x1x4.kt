/*
 * Reacts to a failed request. ApiError is ignored. A BackendError is logged through the client,
 * and when its status is Unauthorized the client's unauthorized handling runs first.
 */
package dk.talromex.screens.api

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class GenericApiScreenViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x4(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        when {
            e is BackendClientError.ApiError<*> -> Unit
            e is BackendClientError.BackendError -> {
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                //Logging errors
                client.logBackendError(e)
            }
        }
    }
}
