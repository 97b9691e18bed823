/*
 * Handles a BackendClientError after a call. ApiError is ignored. A BackendError triggers the
 * client's unauthorized handling on HTTP 401, or its no-connection handling when caused by a
 * ConnectException, and is then logged as a BackendErrorException.
 */
package dk.talromex.screens.keyless

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

class KeylessPromoViewModelEndpointInlinedPostApiScreenEndpointClosure4(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                val statusCode = e.httpStatusCode
                // Only the first matching case runs, so a 401 whose cause is a ConnectException
                // gets only handleUnauthorized.
                when {
                    statusCode == HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    e.cause is ConnectException -> client.handleNoConnection()
                }
                client.logger.logException(BackendErrorException(e))
                return
            }
        }
    }
}
