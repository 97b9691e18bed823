/*
 * Handles an error raised by the remove-from-car call. API errors need no action. A backend error
 * goes to the client's unauthorized or no-connection handler when it matches one of them, and
 * every backend error is logged.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalAdEndpointsPostRentalAdEditCoHostsRemoveFromCarInlinedPostDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> {
                // Nothing to handle for API errors
            }
            is BackendClientError.BackendError -> {
                // API / backend error
                when (error.httpStatusCode) {
                    HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    else -> {
                        // Only a ConnectException cause triggers the no-connection handler. Any
                        // other cause, or none, leads to logging only.
                        when (error.cause) {
                            is ConnectException -> {
                                client.handleNoConnection()
                            }
                        }
                    }
                }

                client.logger.logException(BackendErrorException(error))
            }
        }
    }
}
