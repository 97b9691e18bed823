/*
 * Handles an accept-rental error after the request: API errors are ignored, while backend errors
 * may trigger unauthorized or no-connection handling on the client and are always logged.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AcceptRentalError
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

// Reacts to a failed accept-rental request and logs backend errors.
class RentalBookingEndpointsAcceptRentalInlinedPatchDefaultClosure2(
    private val backendClient: BackendClient,
) : suspend (BackendClientError<AcceptRentalError>) -> Unit {

    override suspend fun invoke(e: BackendClientError<AcceptRentalError>) {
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

                // Runs for every BackendError, whichever branch above ran.
                backendClient.logger.logException(BackendErrorException(e))
            }
        }
    }
}
