/*
 * Reacts to a client error: API errors are ignored, while backend errors may trigger the client's
 * unauthorized or no-connection handling and are then logged.
 */
package dk.talromex.backend

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class BackendClientDeleteInlinedRequestClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<*>) -> Unit {

    override suspend fun invoke(e: BackendClientError<*>) {
        when (e) {
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> {
                // Only the first matching branch runs, so a 401 whose cause is a ConnectException
                // triggers handleUnauthorized alone.
                when {
                    e.httpStatusCode == HttpStatusCode.Unauthorized -> {
                        client.handleUnauthorized()
                    }

                    e.cause is ConnectException -> {
                        client.handleNoConnection()
                    }
                }

                // Runs whether or not a handler matched.
                client.logger.logException(BackendErrorException(error = e))
            }
        }
    }
}
