/*
 * Handles a BackendClientError from the upload call. API errors return at once. Backend errors may
 * first call the client's unauthorized or no-connection handler, and are then logged.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import dk.talromex.backend.model.api.DirectError
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

/**
 * Reacts to backend errors (unauthorized, no connection) and logs them; API errors are left to the caller.
 */
class UserEndpointsUploadValidationImageInlinedPostClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<DirectError>) -> Unit {

    override suspend fun invoke(e: BackendClientError<DirectError>) {
        when (e) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                val backendError = e as BackendClientError.BackendError
                val httpStatusCode: HttpStatusCode? = backendError.httpStatusCode
                if (httpStatusCode == HttpStatusCode.Unauthorized) {
                    // Only an exact 401 status calls this; other 4xx codes fall through to logging
                    // alone.
                    client.handleUnauthorized()
                } else if (backendError.cause is ConnectException) {
                    // Checked only when the status is not 401, so a 401 never calls both handlers.
                    client.handleNoConnection()
                }

            }
        }
        // Only BackendError reaches this line, because ApiError returned above, so the cast holds.
        client.logger.logException(BackendErrorException(e as BackendClientError.BackendError))
    }
}
