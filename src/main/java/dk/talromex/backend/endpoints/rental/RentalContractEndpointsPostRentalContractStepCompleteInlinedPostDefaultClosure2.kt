/*
 * Reacts to a BackendClientError from the completion step call. API errors are ignored. Backend
 * errors may trigger the client's unauthorized or no-connection handling and are then logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalContractEndpointsPostRentalContractStepCompleteInlinedPostDefaultClosure2(
    internal val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) = when (error) {
        is BackendClientError.ApiError -> Unit
        is BackendClientError.BackendError -> {
            // Only the first matching branch runs, so a 401 with a ConnectException cause calls
            // only handleUnauthorized, and other failures call neither handler.
            when {
                error.httpStatusCode == HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                error.cause is ConnectException -> client.handleNoConnection()
            }

            // Every BackendError is logged, whether or not a handler ran before.
            client.logger.logException(BackendErrorException(error))
        }
    }
}
