/*
 * Handles an error from the report incidents step request. An ApiError is left alone. A
 * BackendError may trigger the client's unauthorized or no-connection handling and is then logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

/**
 * Reacts to a failed report incidents step request and logs backend errors.
 */
class RentalContractEndpointsGetRentalContractStepReportIncidentsInlinedGetDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> {
            }
            is BackendClientError.BackendError -> {
                // A 401 goes to handleUnauthorized without looking at the cause. Only other
                // statuses check for a ConnectException.
                when (error.httpStatusCode) {
                    HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    else -> {
                        if (error.cause is ConnectException) {
                            client.handleNoConnection()
                        }
                    }
                }
                // Runs for every BackendError, after any handler above.
                client.logger.logException(BackendErrorException(error = error))
            }
        }
    }
}
