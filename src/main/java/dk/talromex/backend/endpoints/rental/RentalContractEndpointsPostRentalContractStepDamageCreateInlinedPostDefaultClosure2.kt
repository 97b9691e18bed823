/*
 * Reacts to a BackendClientError from the damage creation call. API errors are ignored. Backend
 * errors may trigger the client's unauthorized or no-connection handling and are then logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalContractEndpointsPostRentalContractStepDamageCreateInlinedPostDefaultClosure2(
    internal val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) = when (error) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            // The checks are exclusive: an unauthorized status wins over a ConnectException cause,
            // and any other error runs no handler.
            when {
                error.httpStatusCode == HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                error.cause is ConnectException -> client.handleNoConnection()
            }

            // This log call runs for each BackendError after any handler has run.
            client.logger.logException(BackendErrorException(error))
        }
    }
}
