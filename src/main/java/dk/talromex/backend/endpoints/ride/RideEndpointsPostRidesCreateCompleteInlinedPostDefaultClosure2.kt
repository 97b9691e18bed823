/*
 * Handles a failed backend call. API errors are ignored, and backend errors are logged through the
 * client. An HTTP 401 also triggers the client's unauthorized handling before the error is logged.
 */
package dk.talromex.backend.endpoints.ride

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class RideEndpointsPostRidesCreateCompleteInlinedPostDefaultClosure2(
  private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {
  override suspend fun invoke(e: BackendClientError<Unit>) {
    when (e) {
      is BackendClientError.ApiError -> {
        // API errors are neither logged nor handled here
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
