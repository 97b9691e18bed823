/*
 * Reacts to a failed backend request: API errors are ignored, while backend errors trigger the
 * client's unauthorized or no-connection handling and are logged in every case.
 */
package dk.talromex.screens.main

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

class RentalsAllTabViewModelEndpointInlinedPostApiScreenEndpointClosure4(
    private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {
  override suspend fun invoke(requestError: BackendClientError<Unit>) {
    when (requestError) {
      is BackendClientError.ApiError -> Unit
      is BackendClientError.BackendError -> {
        when {
          // A 401 is checked first, so it wins even when the cause is a ConnectException; any
          // other backend error is only logged.
          requestError.httpStatusCode == HttpStatusCode.Unauthorized -> client.handleUnauthorized()
          requestError.cause is ConnectException -> client.handleNoConnection()
        }
        client.logger.logException(BackendErrorException(requestError))
      }
    }
  }
}
