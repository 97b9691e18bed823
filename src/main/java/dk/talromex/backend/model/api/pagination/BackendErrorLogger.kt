/*
 * Reacts to a failed client call. API errors pass through untouched. Backend errors first let the
 * client handle a 401 or a lost connection, and are then logged as an exception.
 */
package dk.talromex.backend.model.api.pagination

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

private class BackendErrorLogger(private val client: BackendClient) {
    suspend operator fun invoke(error: BackendClientError<*>) {
        // Only backend errors are handled and logged here
        when (error) {
            is BackendClientError.ApiError -> Unit

            is BackendClientError.BackendError -> {
                when (error.httpStatusCode) {
                    HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    else -> {
                        // Only a connect failure as the direct cause counts as a lost connection;
                        // other non-401 backend errors are just logged.
                        if (error.cause is ConnectException) {
                            client.handleNoConnection()
                        }
                    }
                }

                client.logger.logException(BackendErrorException(error))
            }
        }
    }
}
