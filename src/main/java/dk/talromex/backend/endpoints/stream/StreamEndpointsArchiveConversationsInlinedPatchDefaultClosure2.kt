/*
 * Reacts to a request error after it has been raised. An ApiError is ignored. A BackendError may
 * trigger the client's unauthorized or no-connection handling, and it is then always logged as an
 * exception.
 */
package dk.talromex.backend.endpoints.stream

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class StreamEndpointsArchiveConversationsInlinedPatchDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                // Only the first matching branch runs. A 401 whose cause is a ConnectException
                // calls only handleUnauthorized.
                when {
                    e.httpStatusCode == HttpStatusCode.Unauthorized -> {
                        client.handleUnauthorized()
                    }
                    e.cause is ConnectException -> client.handleNoConnection()
                }
                client.logger.logException(BackendErrorException(e))
            }
        }
    }
}
