/*
 * Handles a BackendClientError from the verification call. API errors return without side effects.
 * Backend errors may first call the client's unauthorized or no-connection handler, and are then
 * logged.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

/**
 * Reacts to backend errors (unauthorized, no connection) and logs them; API errors are left to the caller.
 */
class UserEndpointsValidateVerificationCodeInlinedPostDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                val backendError = e as BackendClientError.BackendError
                val httpStatusCode: HttpStatusCode? = backendError.httpStatusCode
                // Only an exact 401 calls the unauthorized handler; other statuses, including a
                // null status, skip it.
                if (httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                } else if (backendError.cause is ConnectException) {
                    // A refused connection is recognised only by the cause's type, not by any
                    // status.
                    client.handleNoConnection()
                }

            }
        }
        // The cast holds because the ApiError branch returned earlier.
        client.logger.logException(BackendErrorException(e as BackendClientError.BackendError))
    }
}
