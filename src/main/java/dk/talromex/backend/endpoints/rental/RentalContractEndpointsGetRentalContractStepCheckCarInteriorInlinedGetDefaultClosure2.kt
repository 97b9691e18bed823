/*
 * Handles a BackendClientError. ApiError is skipped. A BackendError invokes the client's
 * unauthorized or no-connection handling when it matches, and is always logged as a
 * BackendErrorException.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalContractEndpointsGetRentalContractStepCheckCarInteriorInlinedGetDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(errorEvent: BackendClientError<Unit>) {
        when (errorEvent) {
            is BackendClientError.ApiError -> return
            is BackendClientError.BackendError -> {
                if (errorEvent.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                } else if (errorEvent.cause is ConnectException) {
                    client.handleNoConnection()
                }
                client.logger.logException(BackendErrorException(errorEvent))
            }
        }
    }
}
