/*
 * Reacts to a failed request whose typed API error is AcceptBookingError. A BackendError is logged
 * through the client, and a 401 first goes to the client's unauthorized handling; an ApiError
 * triggers nothing here.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AcceptBookingError
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RideBookingEndpointsCancelBookingInlinedPatchDefaultClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<AcceptBookingError>) -> Unit {

    override suspend fun invoke(e: BackendClientError<AcceptBookingError>) {
        when (e) {
            is BackendClientError.BackendError -> {
                // handleUnauthorized runs only for a 401, and it runs before the same error is
                // logged.
                if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
                    client.handleUnauthorized()
                }

                client.logBackendError(e)
            }

            is BackendClientError.ApiError -> {
                // Do nothing
            }
        }
    }
}
