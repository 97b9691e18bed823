/*
 * Reacts to errors from the search query info request: ApiError is ignored, and a BackendError
 * first triggers handleUnauthorized for a 401 status or handleNoConnection when its cause is a
 * ConnectException.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

/**
 * Handles errors of the search query info request: triggers unauthorized and
 * no-connection handling and logs backend errors.
 */
class RentalAdEndpointsPostRentalAdsSearchQueryInfoInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> { // Nothing to handle
            }

            is BackendClientError.BackendError -> {
                when (error.httpStatusCode) {
                    HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    else -> if (error.cause is ConnectException) client.handleNoConnection()
                }

                // Logging runs after the status handling for every BackendError, including 401 and
                // connection failures.
                client.logger.logException(BackendErrorException(error))
            }
        }
    }
}
