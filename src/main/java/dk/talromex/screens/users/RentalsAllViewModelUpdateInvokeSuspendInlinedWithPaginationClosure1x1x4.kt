/*
 * Reports a failed backend call. API errors are ignored here; backend errors are logged through
 * the client, and 401 responses are first passed to the client's unauthorized handling.
 */
package dk.talromex.screens.users

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

import io.ktor.http.HttpStatusCode

class RentalsAllViewModelUpdateInvokeSuspendInlinedWithPaginationClosure1x1x4(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            // API errors are not logged here
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> {
                // The unauthorized handling runs before logging, and the error is logged whatever
                // its status.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(error)
            }
        }
    }
}
