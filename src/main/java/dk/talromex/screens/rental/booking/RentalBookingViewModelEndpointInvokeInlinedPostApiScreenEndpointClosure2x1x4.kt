/*
 * Reacts to a failed request. API errors are ignored. Backend errors are logged, and a 401 status
 * first triggers the client's unauthorized handling, so that handling runs before the error is
 * logged.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x4(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {
    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> {
                // API errors are not logged
            }

            is BackendClientError.BackendError -> {
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }

                client.logBackendError(e)
            }
        }
    }
}
