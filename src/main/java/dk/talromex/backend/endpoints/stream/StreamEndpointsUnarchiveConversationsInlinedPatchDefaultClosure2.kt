/*
 * Handles an error from the unarchive request. API errors are ignored. Backend errors trigger
 * unauthorized handling on a 401, or no-connection handling when caused by ConnectException, and
 * are always logged afterwards.
 */
package dk.talromex.backend.endpoints.stream

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

class StreamEndpointsUnarchiveConversationsInlinedPatchDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<out Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<out Unit>) {
        when (error) {
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> {
                // A 401 takes priority over the cause, so any ConnectException cause it carries is
                // not handled.
                when (error.httpStatusCode) {
                    HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    else -> when (error.cause) {
                        is ConnectException -> client.handleNoConnection()
                        else -> Unit
                    }
                }
                client.logger.logException(BackendErrorException(error))
            }
        }
    }
}
