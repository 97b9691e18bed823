/*
 * Reacts to a failed manual extra costs request. ApiError values return at once, while a
 * BackendError may call the client's unauthorized or no-connection handler and is then logged as a
 * BackendErrorException.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

/**
 * Handles a failed manual extra costs request: reacts to unauthorized and connection errors and logs backend errors.
 */
class RentalContractEndpointsPostRentalContractStepManualExtraCostsInlinedPostDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> Unit
        }

        // The cast relies on the when above having returned for ApiError.
        val backendError = error as BackendClientError.BackendError

        // A 401 skips the ConnectException check.
        when (backendError.httpStatusCode) {
            HttpStatusCode.Unauthorized -> client.handleUnauthorized()
            else -> {
                if (error.cause is ConnectException) client.handleNoConnection()
            }
        }

        client.logger.logException(BackendErrorException(error))
    }
}
