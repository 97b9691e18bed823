/*
 * Handles a backend client error: API errors are ignored, while backend errors are logged, and an
 * Unauthorized status first triggers the client's unauthorized handling.
 */
package dk.talromex.screens.users.profile

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x8(private val client: BackendClient) :
  suspend (BackendClientError<out Unit>) -> Unit {
  override suspend fun invoke(e: BackendClientError<out Unit>) {
    when (e) {
      is BackendClientError.ApiError -> {
      }
      is BackendClientError.BackendError -> {
        if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
          client.handleUnauthorized()
        }
        // Logging happens for every backend error, not only unauthorized ones.
        client.logBackendError(e)
      }
    }
  }
}
