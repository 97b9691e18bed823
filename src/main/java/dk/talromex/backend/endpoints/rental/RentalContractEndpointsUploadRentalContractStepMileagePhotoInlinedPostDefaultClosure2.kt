/*
 * Handles a BackendClientError after a call: API errors are ignored, while every backend error
 * gets the client's unauthorized or no-connection handling where it applies and is then logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalContractEndpointsUploadRentalContractStepMileagePhotoInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        val backendError = when (error) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> error
        }

        // A 401 takes precedence, so a 401 with a ConnectException cause only runs the
        // unauthorized handler.
        if (backendError.httpStatusCode == HttpStatusCode.Unauthorized) {
            client.handleUnauthorized()
        } else if (backendError.cause is ConnectException) {
            client.handleNoConnection()
        }

        client.logger.logException(BackendErrorException(backendError))
    }
}
