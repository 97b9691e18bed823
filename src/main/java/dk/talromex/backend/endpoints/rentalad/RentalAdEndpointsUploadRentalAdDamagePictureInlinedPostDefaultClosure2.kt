/*
 * Handles a raised error from the request closure. ApiError needs no action. A BackendError
 * triggers handleUnauthorized on a 401 status, otherwise handleNoConnection when caused by
 * ConnectException, and is logged in every case.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalAdEndpointsUploadRentalAdDamagePictureInlinedPostDefaultClosure2(
  private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

  override suspend fun invoke(error: BackendClientError<Unit>) {
    when (error) {
      is BackendClientError.ApiError -> Unit
      is BackendClientError.BackendError -> {
        // Only the first matching branch runs, so the 401 check takes priority over the connection
        // check.
        when {
          error.httpStatusCode == HttpStatusCode.Unauthorized -> client.handleUnauthorized()
          error.cause is ConnectException -> client.handleNoConnection()
        }
        // Runs after either handler, and also when no condition matched.
        client.logger.logException(BackendErrorException(error))
      }
    }
  }
}
