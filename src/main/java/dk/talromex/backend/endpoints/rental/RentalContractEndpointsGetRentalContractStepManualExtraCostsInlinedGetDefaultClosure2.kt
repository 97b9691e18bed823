/*
 * Reacts to a BackendClientError. API errors are ignored, and every backend error is logged.
 * Before logging, a 401 status triggers the client's unauthorized handling, and a ConnectException
 * cause triggers its no-connection handling.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

internal class RentalContractEndpointsGetRentalContractStepManualExtraCostsInlinedGetDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        return when (e) {
            is BackendClientError.ApiError -> {
                // API errors are not logged
            }
            is BackendClientError.BackendError -> {
                when (e.httpStatusCode) {
                    HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    else -> {
                        // Only reached for non-401 statuses, so a 401 caused by a ConnectException
                        // triggers just the unauthorized handling.
                        when (e.cause) {
                            is ConnectException -> client.handleNoConnection()
                        }
                    }
                }
                client.logger.logException(BackendErrorException(e))
            }
        }
    }
}
