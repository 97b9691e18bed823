package dk.talromex.screens.users.profile

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError

import io.ktor.http.HttpStatusCode

/**
 * Handles backend errors: an unauthorized status triggers the client's unauthorized handling,
 * then the error is logged.
 */
class ProfileViewModelEndpointInvokeInlinedWithPaginationClosure2x1x1x4(
        private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        // ApiError carries only Unit, so it is deliberately ignored here.
        when (e) {
            is BackendClientError.ApiError -> {}
            is BackendClientError.BackendError -> {
                // Unauthorized handling runs before logging, and only for an exact unauthorized
                // status.
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }
                client.logBackendError(e)
            }
        }
    }
}
