/*
 * Handles a BackendClientError from a request: ApiError needs no action, while each BackendError
 * may notify the client of a 401 or a lost connection and is then logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalBookingEndpointsGetRentalAdAvailabilityInlinedGetDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when(error) {
            is BackendClientError.ApiError -> {
                // ignore
            }
            is BackendClientError.BackendError -> {
                // Status wins over cause: a 401 never reaches the ConnectException check.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                } else if (error.cause is ConnectException) {
                    client.handleNoConnection()
                }
                // Runs for every BackendError, including those that triggered neither handler.
                client.logger.logException(BackendErrorException(error))
            }
        }
    }
}
