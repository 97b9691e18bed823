/*
 * Reacts to a BackendClientError: ApiError is ignored, while BackendError may trigger a client
 * handler and is then logged.
 */
package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class SessionEndpointsCheckFacebookInlinedGetDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> {
                val httpStatusCode = error.httpStatusCode
                if (httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                } else if (error.cause is ConnectException) {
                    client.handleNoConnection()
                }
                // Every BackendError is logged, including those that already ran a handler.
                client.logger.logException(BackendErrorException(error))
            }
        }
    }
}
