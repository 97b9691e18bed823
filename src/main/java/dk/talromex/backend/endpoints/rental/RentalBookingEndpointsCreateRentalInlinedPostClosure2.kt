/*
 * Handles a create-rental error after the request: API errors pass through without action, while
 * backend errors may trigger client-side unauthorized or no-connection handling and are always
 * logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import dk.talromex.backend.model.api.RentalFlowStartFailure
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

// Reacts to a failed create-rental request and logs backend errors.
class RentalBookingEndpointsCreateRentalInlinedPostClosure2(
    private val backendClient: BackendClient,
) : suspend (BackendClientError<RentalFlowStartFailure>) -> Unit {

    override suspend fun invoke(e: BackendClientError<RentalFlowStartFailure>) {
        when (e) {
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> {
                // Checked first, so a 401 whose cause is a ConnectException gets only the
                // unauthorized handling.
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    backendClient.handleUnauthorized()
                } else if (e.cause is ConnectException) {
                    backendClient.handleNoConnection()
                }

                // Logging happens for every BackendError, whether or not a handler above ran.
                backendClient.logger.logException(BackendErrorException(e))
            }
        }
    }
}
