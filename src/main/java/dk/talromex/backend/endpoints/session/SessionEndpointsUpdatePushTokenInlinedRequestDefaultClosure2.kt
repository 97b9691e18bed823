package dk.talromex.backend.endpoints.session

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

/**
 * Handles errors of the push token update request: unauthorized and connection
 * failures are forwarded to the client, backend errors are logged.
 */
internal class SessionEndpointsUpdatePushTokenInlinedRequestDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> {
                // API errors need no further handling
            }

            is BackendClientError.BackendError -> {
                // Unauthorized is checked first; a 401 never triggers the connection handler even
                // if a cause is present.
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                } else if (e.cause is ConnectException) {
                    client.handleNoConnection()
                }
                // Every BackendError is logged, including unauthorized and connection failures
                // already passed to the client.
                val exception = BackendErrorException(e)
                client.logger.logException(exception)
            }
        }
    }
}
