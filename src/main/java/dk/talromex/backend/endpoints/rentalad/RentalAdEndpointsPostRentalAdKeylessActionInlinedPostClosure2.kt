/*
 * Handles errors from keyless-action calls. It ignores ApiError values. For a BackendError it
 * notifies the client on 401 Unauthorized or on a ConnectException cause, then logs the error
 * wrapped in a BackendErrorException.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import dk.talromex.backend.model.domain.rental.RentalAdKeylessActionError
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalAdEndpointsPostRentalAdKeylessActionInlinedPostClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<RentalAdKeylessActionError>) -> Unit {

    override suspend fun invoke(error: BackendClientError<RentalAdKeylessActionError>) {
        val backendError = when (error) {
            is BackendClientError.ApiError -> return // If error from backend then stop
            is BackendClientError.BackendError -> error
        }

        // Unauthorized is checked first, so a 401 whose cause is a ConnectException only triggers
        // handleUnauthorized.
        if (backendError.httpStatusCode == HttpStatusCode.Unauthorized) {
            client.handleUnauthorized()
        } else if (backendError.cause is ConnectException) {
            client.handleNoConnection()
        }

        // Runs for every BackendError, including those already handled above.
        client.logger.logException(BackendErrorException(backendError))
    }
}
