/*
 * Reacts to a failed call's error by leaving API errors alone. Backend errors may trigger the
 * client's unauthorized or no-connection handling, and they are then logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalContractEndpointsPostRentalContractStepCarInteriorDeleteInlinedPostDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> {
                // A 401 calls only handleUnauthorized. The ConnectException check applies only to
                // other statuses, so a 401 never reaches handleNoConnection.
                when (error.httpStatusCode) {
                    HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    else -> if (error.cause is ConnectException) {
                        client.handleNoConnection()
                    }
                }
                // Logging follows either handler, once for every BackendError.
                client.logger.logException(BackendErrorException(error = error))
            }
        }
    }
}
