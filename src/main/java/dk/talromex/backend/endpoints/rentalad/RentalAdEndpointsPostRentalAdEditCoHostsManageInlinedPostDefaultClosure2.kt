/*
 * Reacts to an error raised by the co-host manage call. API errors are ignored, while backend
 * errors may trigger the client's unauthorized or no-connection handling and are then logged.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalAdEndpointsPostRentalAdEditCoHostsManageInlinedPostDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> {
                // Nothing to handle for API errors
            }
            is BackendClientError.BackendError -> {
                // API / backend error
                when (error.httpStatusCode) {
                    // A 401 is handled on status alone, so the cause is never examined for it.
                    HttpStatusCode.Unauthorized -> client.handleUnauthorized()
                    else -> {
                        when (error.cause) {
                            is ConnectException -> {
                                client.handleNoConnection()
                            }
                        }
                    }
                }

                // Runs for every backend error, including those already passed to a handler above.
                client.logger.logException(BackendErrorException(error))
            }
        }
    }
}
