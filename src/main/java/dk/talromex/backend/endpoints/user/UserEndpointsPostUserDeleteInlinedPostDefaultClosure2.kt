/*
 * Handles an error from the user delete call. ApiError needs no action, and every BackendError
 * gets client-side handling before it is logged as a BackendErrorException.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendClientError.ApiError
import dk.talromex.backend.model.api.BackendClientError.BackendError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class UserEndpointsPostUserDeleteInlinedPostDefaultClosure2(
  private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

  override suspend fun invoke(
    backendClientError: BackendClientError<Unit>
  ) {
    when (backendClientError) {
      is ApiError -> Unit
      is BackendError -> {
        // The checks run in order with no else, so a 401 with a ConnectException cause calls only
        // handleUnauthorized. Other errors just reach the log.
        when {
          backendClientError.httpStatusCode == HttpStatusCode.Unauthorized -> client.handleUnauthorized()
          backendClientError.cause is ConnectException -> client.handleNoConnection()
        }
        client.logger.logException(BackendErrorException(backendClientError))
      }
    }
  }
}
