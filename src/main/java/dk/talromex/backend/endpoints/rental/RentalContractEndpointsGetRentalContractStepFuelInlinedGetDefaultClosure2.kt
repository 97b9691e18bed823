/*
 * Handles a BackendClientError<Unit> raised by a request. An ApiError returns without any action,
 * while a BackendError can trigger unauthorized or no-connection handling on the client before
 * being logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalContractEndpointsGetRentalContractStepFuelInlinedGetDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(backendClientError: BackendClientError<Unit>) {
        when (backendClientError) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                // The branches are exclusive: a 401 is checked first and wins even when the cause
                // is a ConnectException, and errors matching neither go straight to logging.
                when {
                    backendClientError.httpStatusCode == HttpStatusCode.Unauthorized -> {
                        client.handleUnauthorized()
                    }
                    backendClientError.cause is ConnectException -> {
                        client.handleNoConnection()
                    }
                }

                // Every BackendError is logged, whether or not a handler above was called.
                client.logger.logException(BackendErrorException(backendClientError))
            }
        }
    }
}
