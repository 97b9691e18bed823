/*
 * Reacts to an error from the call. A BackendError with status 401 triggers handleUnauthorized,
 * and one with another status whose cause is a ConnectException triggers handleNoConnection. An
 * ApiError is ignored.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalAdEndpointsUpdateKeyExchangeScheduleInlinedPostDefaultClosure2(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.BackendError -> {
                when (e.httpStatusCode) {
                    // The status is checked first, so a 401 never reaches the connection check.
                    HttpStatusCode.Unauthorized -> client.handleUnauthorized()

                    else -> when (e.cause) {
                        is ConnectException -> client.handleNoConnection()

                        else -> {}
                    }
                }
                // Every BackendError is logged, wrapped in BackendErrorException, after whichever
                // handler ran.
                client.logger.logException(BackendErrorException(e))
            }

            is BackendClientError.ApiError -> {
                // Do nothing
            }
        }
    }
}
