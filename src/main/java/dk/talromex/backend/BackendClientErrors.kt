/*
 * Handles a failed backend request. API errors are ignored. Backend errors are always logged, and
 * those whose status is 401 Unauthorized first trigger handleUnauthorized.
 */
package dk.talromex.backend

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode

suspend fun BackendClient.handleRequestError(e: BackendClientError<*>) {
    when (e) {
        is BackendClientError.ApiError -> {
            // API errors need no handling here
        }
        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                // Unauthorized response
                handleUnauthorized()
            }
            logger.logException(BackendErrorException(e))
        }
    }
}
