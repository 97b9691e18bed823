/*
 * Reacts to an error from the user check call. ApiError is ignored, and each BackendError gets
 * client-side handling and is then logged as a BackendErrorException.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendClientError.ApiError
import dk.talromex.backend.model.api.BackendClientError.BackendError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class UserEndpointsPostUserCheckInlinedPostDefaultClosure2(
  private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

  override suspend fun invoke(
    backendClientError: BackendClientError<Unit>
  ) {
    when (backendClientError) {
      is ApiError -> Unit
      is BackendError -> {
        // The checks run in order with no else, so a 401 calls only handleUnauthorized even if its
        // cause is a ConnectException. Other backend errors are only logged.
        when {
          backendClientError.httpStatusCode == HttpStatusCode.Unauthorized -> client.handleUnauthorized()
          backendClientError.cause is ConnectException -> client.handleNoConnection()
        }
        client.logger.logException(BackendErrorException(backendClientError))
      }
    }
  }
}
