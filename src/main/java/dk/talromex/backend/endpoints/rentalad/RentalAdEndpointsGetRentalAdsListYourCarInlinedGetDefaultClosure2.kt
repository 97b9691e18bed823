/*
 * Reacts to a failed request. An ApiError is ignored. A BackendError with status Unauthorized
 * triggers the client's unauthorized handling, and one caused by a ConnectException triggers its
 * no-connection handling. Every BackendError that reaches the end is logged.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalAdEndpointsGetRentalAdsListYourCarInlinedGetDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> return

            is BackendClientError.BackendError -> when (e.httpStatusCode) {
                // Status is checked before cause, so a 401 caused by a ConnectException gets only
                // unauthorized handling.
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
