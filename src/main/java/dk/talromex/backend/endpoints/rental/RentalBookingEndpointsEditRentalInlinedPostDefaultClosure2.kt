/*
 * Reacts to a BackendClientError by ignoring ApiError and logging every BackendError, after first
 * notifying the client of a 401 status or a connection failure.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalBookingEndpointsEditRentalInlinedPostDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when(error) {
            is BackendClientError.ApiError -> {
                // ignore
            }
            is BackendClientError.BackendError -> {
                // The 401 check comes first, so a 401 whose cause is a ConnectException only
                // triggers handleUnauthorized.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                } else if (error.cause is ConnectException) {
                    client.handleNoConnection()
                }
                // Logging runs for every BackendError, whether or not a handler ran.
                client.logger.logException(BackendErrorException(error))
            }
        }
    }
}
