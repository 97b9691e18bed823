/*
 * Handles errors from probe-filter calls. It ignores ApiError values, notifies the client on 401
 * Unauthorized or on a ConnectException cause, and logs every BackendError wrapped in a
 * BackendErrorException.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalAdEndpointsPostRentalAdsProbeFilterInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        val backendError = when (error) {
            is BackendClientError.ApiError -> return // If error from backend then stop
            is BackendClientError.BackendError -> error
        }

        // Unauthorized takes precedence, so a 401 with a ConnectException cause only triggers
        // handleUnauthorized.
        if (backendError.httpStatusCode == HttpStatusCode.Unauthorized) {
            client.handleUnauthorized()
        } else if (backendError.cause is ConnectException) {
            client.handleNoConnection()
        }

        client.logger.logException(BackendErrorException(backendError))
    }
}
