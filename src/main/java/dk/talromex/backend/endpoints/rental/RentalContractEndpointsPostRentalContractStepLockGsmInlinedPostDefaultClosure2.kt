/*
 * Reacts to a failed GSM lock request according to the kind of error. ApiError values are ignored,
 * while each BackendError may trigger the client's unauthorized or no-connection handling and is
 * then logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractLockGsmError
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

/**
 * Handles a failed GSM lock request: reacts to unauthorized and connection errors and logs backend errors.
 */
class RentalContractEndpointsPostRentalContractStepLockGsmInlinedPostDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<RentalContractLockGsmError>) -> Unit {

    override suspend fun invoke(error: BackendClientError<RentalContractLockGsmError>) {
        when (error) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> Unit
        }

        // The cast relies on the when above having already returned for ApiError.
        val backendError = error as BackendClientError.BackendError

        // A 401 calls handleUnauthorized and skips the connection check; for any other status, a
        // ConnectException cause calls handleNoConnection.
        when (backendError.httpStatusCode) {
            HttpStatusCode.Unauthorized -> client.handleUnauthorized()
            else -> {
                if (error.cause is ConnectException) client.handleNoConnection()
            }
        }

        client.logger.logException(BackendErrorException(error))
    }
}
