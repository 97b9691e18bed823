package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

/**
 * Handles a generic error of the fuel step request: unauthorized and
 * connection errors are passed to the client, backend errors are logged.
 */
class RentalContractEndpointsPostRentalContractStepFuelInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        // ApiError is a decoded answer from the backend, so it needs no client reaction or
        // logging.
        when (error) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                // Unauthorized takes precedence; a connection cause is only checked when the
                // status is not 401.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                } else if (error.cause is ConnectException) {
                    client.handleNoConnection()
                }
                // Every BackendError is logged, even after the client has handled it.
                client.logger.logException(exception = BackendErrorException(error = error))
            }
        }
    }
}
