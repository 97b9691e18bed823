/*
 * Handles a BackendClientError<Unit>. An ApiError is left alone. A BackendError always gets
 * logged, after first calling the client's unauthorized handler for a 401 status, or its
 * no-connection handler when another status carries a ConnectException cause.
 */
package dk.talromex.backend.endpoints.stream

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class StreamEndpointsMarkStreamReadInlinedPatchDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> {
                /* no ops */
            }

            is BackendClientError.BackendError -> {
                when (error.httpStatusCode) {
                    HttpStatusCode.Unauthorized -> {
                        client.handleUnauthorized()
                    }

                    else -> {
                        // Any other cause, or a missing one, leads straight to the logging below.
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
