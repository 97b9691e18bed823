/*
 * Reacts to a failed post-message call: ApiError values are ignored, while a BackendError may
 * trigger a recovery hook on the client and is always logged wrapped in BackendErrorException.
 */
package dk.talromex.backend.endpoints.stream

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import dk.talromex.backend.model.domain.stream.PostMessageFailure
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class StreamEndpointsPostMessageToStreamInlinedPostClosure2(
    internal val client: BackendClient,
) : suspend (BackendClientError<out PostMessageFailure>) -> Unit {
    override suspend fun invoke(error: BackendClientError<out PostMessageFailure>) {
        when (error) {
            is BackendClientError.ApiError -> { /* do nothing */ }
            is BackendClientError.BackendError -> {
                // The checks are exclusive: a 401 calls only handleUnauthorized even if its cause
                // is a ConnectException, and other statuses fall through to the cause check.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                } else if (error.cause is ConnectException) {
                    client.handleNoConnection()
                }
                client.logger.logException(BackendErrorException(error))
            }
        }
    }

}
