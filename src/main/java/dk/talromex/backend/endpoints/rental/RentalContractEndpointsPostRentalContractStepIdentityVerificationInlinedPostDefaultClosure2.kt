package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

/**
 * Handles a generic error of the identity verification step request:
 * unauthorized and connection errors are passed to the client, backend
 * errors are logged.
 */
class RentalContractEndpointsPostRentalContractStepIdentityVerificationInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        // An ApiError is the backend's own reply and triggers no client handling.
        when (error) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                // A 401 is handled first, and a ConnectException cause is checked only for other
                // statuses.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                } else if (error.cause is ConnectException) {
                    client.handleNoConnection()
                }
                // Logging happens for every BackendError, whether or not the client reacted.
                client.logger.logException(exception = BackendErrorException(error = error))
            }
        }
    }
}
