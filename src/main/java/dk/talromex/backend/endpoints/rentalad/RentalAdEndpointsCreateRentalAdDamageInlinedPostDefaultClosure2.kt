/*
 * Handles a BackendClientError: an ApiError needs no action here, while a BackendError runs a
 * client hook where one applies and is then logged.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

class RentalAdEndpointsCreateRentalAdDamageInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> {
                return
            }
            is BackendClientError.BackendError -> {
                // At most one hook runs: a 401 calls handleUnauthorized even if the cause is a
                // ConnectException, and other statuses only reach handleNoConnection on a connect
                // failure.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                } else if (error.cause is ConnectException) {
                    client.handleNoConnection()
                }

                client.logger.logException(BackendErrorException(error))
            }
        }
    }
}
