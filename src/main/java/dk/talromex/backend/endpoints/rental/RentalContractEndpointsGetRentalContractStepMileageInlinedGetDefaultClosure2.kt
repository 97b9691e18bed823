/*
 * Does nothing for API errors. For backend errors it calls the client's unauthorized hook on a 401
 * status, or its no-connection hook when the cause is a ConnectException, and then always logs the
 * error.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

internal class RentalContractEndpointsGetRentalContractStepMileageInlinedGetDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        // Used as an expression, this when must cover every BackendClientError subtype, so adding
        // a subtype fails compilation here.
        return when (e) {
            is BackendClientError.ApiError -> {
                // API errors are not logged
            }
            is BackendClientError.BackendError -> {
                when (e.httpStatusCode) {
                    HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    else -> {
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
