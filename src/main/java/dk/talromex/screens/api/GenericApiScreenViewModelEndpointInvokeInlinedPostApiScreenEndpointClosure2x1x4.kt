/*
 * Reacts to a failed backend call: ApiError needs nothing here, while every BackendError is logged
 * through the client, and a 401 Unauthorized first triggers the client's unauthorized handling.
 */
package dk.talromex.screens.api

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class GenericApiScreenViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x4(
  private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {
  override suspend fun invoke(error: BackendClientError<Unit>) {
    when (error) {
      is BackendClientError.ApiError<Unit> -> Unit
      is BackendClientError.BackendError -> {
        if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
          client.handleUnauthorized()
        }
        client.logBackendError(error)
      }
    }
  }
}
