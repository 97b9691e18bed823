/*
 * Reacts to a BackendClientError: an ApiError has no effect, while a BackendError may trigger the
 * client's unauthorized or no-connection handling and is then logged as an exception.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalContractEndpointsGetRentalContractStepUnlockGsmInlinedGetDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> {
                Unit
            }
            is BackendClientError.BackendError -> {
                // Unauthorized is checked first, so the ConnectException test runs only for other
                // statuses.
                when (e.httpStatusCode) {
                    HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    else -> if (e.cause is ConnectException) {
                        client.handleNoConnection()
                    }
                }
                // Logging happens for every BackendError, whether or not a handler ran above.
                client.logger.logException(BackendErrorException(e))
            }
        }
    }
}
