/*
 * Handles errors from the profile request. ApiError needs no action. A BackendError is logged
 * through the client, and when its status is 401 Unauthorized, handleUnauthorized is called before
 * the log.
 */
package dk.talromex.screens.users.profile

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import io.ktor.http.HttpStatusCode

class ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x4(
  private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

  override suspend operator fun invoke(e: BackendClientError<Unit>) {
    when (e) {
      is BackendClientError.ApiError -> Unit
      is BackendClientError.BackendError -> {
        if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
          client.handleUnauthorized()
        }

        client.logBackendError(e)
      }
    }
  }
}
