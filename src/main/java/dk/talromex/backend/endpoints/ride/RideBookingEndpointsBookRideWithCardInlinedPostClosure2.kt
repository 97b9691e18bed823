package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

// Handles a failed card booking: an unauthorized response is reported to the client first, then the error is logged.
public class RideBookingEndpointsBookRideWithCardInlinedPostClosure2(
    private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

    /**
     * ApiError is left alone; only a BackendError is logged, after an unauthorized status is
     * passed to the client.
     */
    override suspend fun invoke(error: BackendClientError<Unit>) {
        when (error) {
            is BackendClientError.ApiError -> Unit
            is BackendClientError.BackendError -> {
                // Compares the whole status, not the code number.
                if (error.httpStatusCode == HttpStatusCode.Unauthorized) client.handleUnauthorized()
                client.logBackendError(error)
            }
        }
    }
}
