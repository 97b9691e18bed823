/*
 * Reacts to a BackendClientError<Unit>: an ApiError is ignored, while a BackendError may trigger a
 * client handler and is then logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendClientError.ApiError
import dk.talromex.backend.model.api.BackendClientError.BackendError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

internal class RentalContractEndpointsPostRentalContractStepMileageInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is ApiError -> {
                // do nothing
            }

            is BackendError -> {
                // The status is checked before the cause, so a 401 that carries a ConnectException
                // calls only handleUnauthorized.
                when (e.httpStatusCode) {
                    HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    else -> when (e.cause) {
                        is ConnectException -> client.handleNoConnection()
                        else -> {}
                    }
                }
                // Logging runs after the handler calls and happens for every BackendError,
                // whichever branch ran.
                client.logger.logException(BackendErrorException(e))
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }
}
