package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

/**
 * Handles errors of the ride booking payment request: triggers the unauthorized handling
 * for 401 responses and logs backend errors. API errors are ignored here.
 */
class RideBookingEndpointsGetRideBookingPaymentInlinedGetDefaultClosure2(
  private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {
  override suspend fun invoke(e: BackendClientError<Unit>) {
    // API errors are returned early, with no unauthorized handling and no logging.
    if (e is BackendClientError.ApiError<*>) {
      return
    }
    if (e is BackendClientError.BackendError) {
      // Unauthorized handling runs before logging, and the error is still logged afterwards.
      if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
        client.handleUnauthorized()
      }

      client.logBackendError(e)
    }
  }
}
