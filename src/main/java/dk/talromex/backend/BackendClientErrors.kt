/*
 * Handles a failed backend request. API errors are ignored. Backend errors are always logged, and
 * those whose status equals x0_2.w.U() first trigger handleUnauthorized.
 */
package dk.talromex.backend

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import jb.x0_2

suspend fun BackendClient.handleRequestError(e: BackendClientError) {
    when (e) {
        is BackendClientError.ApiError -> {
            // API errors need no handling here
        }
        is BackendClientError.BackendError -> {
            if (e.httpStatusCode == x0_2.w.U()) {
                // Unauthorized response
                handleUnauthorized()
            }
            logger.logException(BackendErrorException(e))
        }
    }
}
