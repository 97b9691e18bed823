/*
 * Reacts to a BackendClientError from a failed request: ApiError is ignored, while BackendError
 * may trigger the client's unauthorized or no-connection handling and is always logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

/**
 * Handles a request error: unauthorized responses and connection failures are passed to the client,
 * and backend errors are logged.
 */
class RentalContractEndpointsPostRentalContractStepDamageDeleteInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                when {
                    // Only the first matching case runs, so a 401 counts as unauthorized even when
                    // its cause is a ConnectException.
                    error.httpStatusCode == HttpStatusCode.Unauthorized ->
                        client.handleUnauthorized()
                    error.cause is ConnectException ->
                        client.handleNoConnection()
                }
                // Runs for every BackendError, including those matching neither case.
                client.logger.logException(BackendErrorException(error))
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
