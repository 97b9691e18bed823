/*
 * Reacts to a failed backend request. API errors are ignored, while each backend error may trigger
 * the client's unauthorized or no-connection handler and is always logged.
 */
package dk.talromex.backend

import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

class BackendClientPostInlinedRequestClosure2(private val client: BackendClient) : suspend (BackendClientError<*>) -> Unit {
    override suspend fun invoke(error: BackendClientError<*>) {
        when (error) {
            is BackendClientError.ApiError -> Unit

            is BackendClientError.BackendError -> {
                val statusCode = error.httpStatusCode

                // Only the first matching case runs, so a 401 whose cause is a ConnectException
                // calls only handleUnauthorized.
                when {
                    statusCode == HttpStatusCode.Unauthorized -> client.handleUnauthorized()

                    error.cause is ConnectException -> client.handleNoConnection()
                }

                client.logger.logException(BackendErrorException(error = error))
            }
        }
    }
}
