/*
 * Handles an error from a failed request. An ApiError returns at once. A BackendError with status
 * Unauthorized calls the client's unauthorized handler, and one caused by a ConnectException calls
 * its no-connection handler. Each BackendError is then logged.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalAdEndpointsGetUserSearchRentalInlinedGetDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> return

            is BackendClientError.BackendError -> when (e.httpStatusCode) {
                // Because the status check comes first, an Unauthorized error never reaches the
                // connection check.
                HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                else -> when (e.cause) {
                    is ConnectException -> client.handleNoConnection()
                    else -> Unit
                }
            }
        }
        client.logger.logException(BackendErrorException(e as BackendClientError.BackendError))
    }
}
