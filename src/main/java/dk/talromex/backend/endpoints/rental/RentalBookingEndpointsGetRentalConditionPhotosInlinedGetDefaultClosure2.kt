package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

/**
 * Error handler for the rental condition photos request: API errors are ignored, backend errors
 * trigger the unauthorized or no-connection handling and are logged.
 */
class RentalBookingEndpointsGetRentalConditionPhotosInlinedGetDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> {
                // API errors get no handling and are not logged.
                return
            }

            is BackendClientError.BackendError -> {
                when {
                    // Only the first matching branch runs, so a 401 whose cause is a
                    // ConnectException triggers only the unauthorized handling.
                    error.httpStatusCode == HttpStatusCode.Unauthorized -> {
                        client.handleUnauthorized()
                    }

                    error.cause is ConnectException -> {
                        client.handleNoConnection()
                    }
                }
                // Every backend error is logged, whether or not a handler above ran.
                client.logger.logException(BackendErrorException(error))
            }
        }
    }
}
