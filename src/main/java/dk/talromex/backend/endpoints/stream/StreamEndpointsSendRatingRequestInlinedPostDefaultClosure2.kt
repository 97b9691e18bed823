/*
 * Handles an error from the rating request. API errors are ignored. Each backend error triggers
 * unauthorized handling on a 401, or no-connection handling when caused by ConnectException, and
 * is then logged.
 */
package dk.talromex.backend.endpoints.stream

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import dk.talromex.backend.model.api.DirectError
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

class StreamEndpointsSendRatingRequestInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<out DirectError>) -> Unit {

    override suspend fun invoke(error: BackendClientError<out DirectError>) {
        when (error) {
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> {
                // The status is checked before the cause, so a 401 never reaches the connection
                // check.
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
