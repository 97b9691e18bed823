/*
 * Reacts to a BackendClientError<Unit>: ApiError needs nothing here, while each BackendError is
 * logged through the client, and a 401 Unauthorized status first calls the client's unauthorized
 * handling.
 */
package dk.talromex.screens.rental.booking

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RentalBookingViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x8(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

    override suspend fun invoke(e: BackendClientError<Unit>) {
        when (e) {
            is BackendClientError.ApiError -> {}
            is BackendClientError.BackendError -> {
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) client.handleUnauthorized()
                client.logBackendError(e)
            }
        }
    }
}
