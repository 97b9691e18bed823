/*
 * Reacts to a failed damage update request. API errors get no handling here, while backend errors
 * may trigger the client's unauthorized or no-connection handling.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalContractEndpointsPostRentalContractStepDamageUpdateInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) = when (e) {
        is BackendClientError.ApiError -> {
            // Business logic
        }

        is BackendClientError.BackendError -> {
            when (e.httpStatusCode) {
                HttpStatusCode.Unauthorized -> client.handleUnauthorized()

                // Connect exception (eg. airplane mode)
                else -> if (e.cause is ConnectException) {
                    client.handleNoConnection()
                }
            }

            // Logging runs after the status handling for every BackendError, including 401s and
            // connection failures.
            client.logger.logException(BackendErrorException(e))
        }
    }
}
