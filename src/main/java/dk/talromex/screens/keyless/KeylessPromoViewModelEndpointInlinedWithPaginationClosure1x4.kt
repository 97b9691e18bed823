/*
 * Reacts to a BackendClientError after a request. ApiError values are ignored. Every BackendError
 * gets client-side handling chosen by its status and cause, and is then logged through the
 * client's logger wrapped in a BackendErrorException.
 */
package dk.talromex.screens.keyless

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

class KeylessPromoViewModelEndpointInlinedWithPaginationClosure1x4(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> {}
            is BackendClientError.BackendError -> {
                when (error.httpStatusCode) {
                    HttpStatusCode.Unauthorized -> {
                        // An Unauthorized status goes only to handleUnauthorized, and the
                        // ConnectException check below is skipped for it.
                        client.handleUnauthorized()
                    }
                    else -> {
                        // A no-connection notice is given only when the cause is a
                        // ConnectException on a status other than HttpStatusCode.x.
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
