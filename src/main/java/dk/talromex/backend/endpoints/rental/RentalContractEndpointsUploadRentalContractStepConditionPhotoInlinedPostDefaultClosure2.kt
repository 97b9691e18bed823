/*
 * Reacts to a raised BackendClientError from the condition photo upload. An ApiError is ignored. A
 * BackendError may trigger the client's unauthorized or no-connection handling, and in either case
 * it is logged as a BackendErrorException.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalContractEndpointsUploadRentalContractStepConditionPhotoInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(error: BackendClientError<Unit>) {
        when(error) {
            is BackendClientError.ApiError -> {
                return
            }
            is BackendClientError.BackendError -> {
                // A 401 status calls only handleUnauthorized; any other status checks whether the
                // cause is a ConnectException.
                when(error.httpStatusCode) {
                    HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    else -> if (error.cause is ConnectException) client.handleNoConnection()
                }
                client.logger.logException(BackendErrorException(error))
            }
        }
    }
}
