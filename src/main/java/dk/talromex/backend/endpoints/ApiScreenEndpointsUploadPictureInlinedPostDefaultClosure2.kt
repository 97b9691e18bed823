/*
 * Handles a BackendClientError for its side effects only. An ApiError does nothing. A BackendError
 * triggers the client's unauthorized handler for status 401, or its no-connection handler for a
 * ConnectException cause, and is logged in either case.
 */
package dk.talromex.backend.endpoints

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class ApiScreenEndpointsUploadPictureInlinedPostDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(httpClientError: BackendClientError<Unit>) {
        when (httpClientError) {
            is BackendClientError.ApiError -> {
                // Api errors are left to the caller
            }

            is BackendClientError.BackendError -> {
                when (httpClientError.httpStatusCode) {
                    // The 401 branch takes priority, so a ConnectException cause is acted on only
                    // when the status is not 401.
                    HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    else -> if (httpClientError.cause is ConnectException) client.handleNoConnection()
                }

                client.logger.logException(BackendErrorException(httpClientError))
            }
        }
    }
}
