/*
 * Handles a failed backend call: an ApiError ends handling immediately, while a BackendError with
 * status 401 triggers the client's unauthorized handling, or a ConnectException cause triggers its
 * no-connection handling, before it is logged as a BackendErrorException.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalAdEndpointsGetRentalAdEditPicturesInlinedGetDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> return

            is BackendClientError.BackendError -> when (e.httpStatusCode) {
                HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                else -> if (e.cause is ConnectException) {
                    client.handleNoConnection()
                }
            }
        }

        client.logger.logException(BackendErrorException(e as BackendClientError.BackendError))
    }
}
