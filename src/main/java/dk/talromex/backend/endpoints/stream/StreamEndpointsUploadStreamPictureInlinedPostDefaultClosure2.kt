/*
 * Handles the client-side effects of a failed upload. An ApiError is ignored and not logged. A 401
 * BackendError calls the client's unauthorized handler, and a BackendError caused by
 * ConnectException calls its no-connection handler. Every BackendError is then logged.
 */
package dk.talromex.backend.endpoints.stream

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

internal class StreamEndpointsUploadStreamPictureInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {

        when (error) {
            is BackendClientError.ApiError -> return

            is BackendClientError.BackendError -> {
                // The status check comes first, so a 401 whose cause is also a ConnectException
                // only calls handleUnauthorized.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                } else if (error.cause is ConnectException) {
                    client.handleNoConnection()
                }
            }
        }

        client.logger.logException(BackendErrorException(error as BackendClientError.BackendError))
    }
}
