/*
 * Handles errors from the remove favorite request the same way as the search query info handler:
 * ApiError needs no action, and a BackendError calls handleUnauthorized for a 401 status or
 * handleNoConnection when its cause is a ConnectException, and is then logged.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

/**
 * Handles errors of the remove favorite request: triggers unauthorized and
 * no-connection handling and logs backend errors.
 */
class RentalAdEndpointsRemoveFavoriteRentalAdInlinedDeleteDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> { // Nothing to handle
            }

            is BackendClientError.BackendError -> {
                when (error.httpStatusCode) {
                    // Only a 401 status reaches handleUnauthorized; any other status, such as 403,
                    // falls through to the connection check.
                    HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    else -> if (error.cause is ConnectException) client.handleNoConnection()
                }

                client.logger.logException(BackendErrorException(error))
            }
        }
    }
}
