/*
 * Reacts to a failed rental ad co-hosts request: API errors are ignored, while each backend error
 * may trigger a client-side handler and is always logged as a BackendErrorException.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

// Handles a failed rental ad co-hosts request and logs backend errors.
class RentalAdEndpointsGetRentalAdEditCoHostsInlinedGetDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> {}
            is BackendClientError.BackendError -> {
                // A 401 calls handleUnauthorized; a ConnectException cause leads to
                // handleNoConnection only when the status is not 401.
                when (error.httpStatusCode) {
                    HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    else -> {
                        when (error.cause) {
                            is ConnectException -> client.handleNoConnection()
                            else -> {}
                        }
                    }
                }
                // Logging runs after whichever handler fired, for every BackendError.
                client.logger.logException(
                    exception = BackendErrorException(error)
                )
            }
        }
    }
}
