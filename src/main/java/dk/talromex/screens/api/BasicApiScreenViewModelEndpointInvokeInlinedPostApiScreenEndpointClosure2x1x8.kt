/*
 * Reacts to a backend client error. API errors are ignored. Backend errors are logged, and an
 * unauthorized status is first handed to the client's unauthorized handling.
 */
package dk.talromex.screens.api

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class BasicApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x8(private val client: BackendClient) : suspend (BackendClientError<Unit>) -> Unit {

  override suspend fun invoke(error: BackendClientError<Unit>) {
    when (error) {
      is BackendClientError.ApiError -> {}
      is BackendClientError.BackendError -> {
        // Only 401 triggers this; any other status is just logged.
        if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
          client.handleUnauthorized()
        }
        client.logBackendError(error)
      }
    }
  }
}
