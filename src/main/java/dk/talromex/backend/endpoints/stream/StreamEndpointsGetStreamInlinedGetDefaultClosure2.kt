/*
 * Handles the error raised while fetching a message stream. API errors are skipped. Backend errors
 * with a 401 status call the client's unauthorized handling, and backend errors caused by a
 * ConnectException call its no-connection handling.
 */
package dk.talromex.backend.endpoints.stream

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class StreamEndpointsGetStreamInlinedGetDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                when {
                    e.httpStatusCode == HttpStatusCode.Unauthorized -> {
                        client.handleUnauthorized()
                    }
                    e.cause is ConnectException -> client.handleNoConnection()
                }
                // Logging runs after whichever branch matched, and also when no branch matched.
                client.logger.logException(BackendErrorException(e))
            }
        }
    }
}
