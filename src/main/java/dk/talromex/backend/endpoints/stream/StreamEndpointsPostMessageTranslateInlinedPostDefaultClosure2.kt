/*
 * Handles a failed message-translate call: ApiError is ignored; a BackendError with status 401
 * calls handleUnauthorized, otherwise one caused by ConnectException calls handleNoConnection, and
 * every BackendError is logged.
 */
package dk.talromex.backend.endpoints.stream

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class StreamEndpointsPostMessageTranslateInlinedPostDefaultClosure2(
    internal val client: BackendClient,
) : suspend (BackendClientError<out Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<out Unit>) {
        when (error) {
            is BackendClientError.ApiError -> { /* do nothing */ }
            is BackendClientError.BackendError -> {
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                } else if (error.cause is ConnectException) {
                    client.handleNoConnection()
                }
                // Logging runs after either hook and also when neither applies, such as a 500 with
                // no connection cause.
                client.logger.logException(BackendErrorException(error))
            }
        }
    }

}
