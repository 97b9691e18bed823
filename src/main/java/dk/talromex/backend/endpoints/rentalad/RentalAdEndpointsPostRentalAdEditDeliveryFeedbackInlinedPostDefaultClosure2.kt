/*
 * Reacts to a BackendClientError by ignoring ApiError values, while each BackendError may trigger
 * one client handler and is then logged.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalAdEndpointsPostRentalAdEditDeliveryFeedbackInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        val backendError = when (error) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> error
        }
        // A 401 status takes precedence, and the connection check runs only for other statuses, so
        // at most one handler is called.
        if (backendError.httpStatusCode == HttpStatusCode.Unauthorized) {
            client.handleUnauthorized()
        } else if (backendError.cause is ConnectException) {
            client.handleNoConnection()
        }
        client.logger.logException(BackendErrorException(backendError))
    }
}
