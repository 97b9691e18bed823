/*
 * Reacts to a failed request's error. A BackendError with a 401 status triggers unauthorized
 * handling, and one caused by a ConnectException triggers no-connection handling. An ApiError is
 * ignored here.
 */
package dk.talromex.backend

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

internal suspend inline fun BackendClient.handlePatchError(e: BackendClientError<*>) {
    when (e) {
        is BackendClientError.BackendError -> {

            // The 401 check comes first, so an unauthorized error is never also treated as a lost
            // connection.
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                handleUnauthorized()
            } else if (e.cause is ConnectException) {
                handleNoConnection()
            }
            // Logged for every BackendError, including the 401 and connection cases handled above.
            logger.logException(BackendErrorException(e))
        }
        is BackendClientError.ApiError -> {
        }
    }
}
