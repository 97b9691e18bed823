/*
 * Handles a raised BackendClientError after a failed call. API errors are left alone. Backend
 * errors may trigger the client's unauthorized or no-connection handling and are always logged
 * afterwards.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

class RentalAdEndpointsPostRentalAdEditCoHostsDeleteInlinedPostDefaultClosure2(
  private val client: BackendClient
) : suspend (BackendClientError<Unit>) -> Unit {

  override suspend fun invoke(error: BackendClientError<Unit>) {
    when(error) {
      is BackendClientError.ApiError -> Unit
      is BackendClientError.BackendError -> {
        val httpStatusCode = error.httpStatusCode
        // Only the first matching branch runs, so a 401 whose cause is a ConnectException calls
        // only handleUnauthorized.
        when {
          httpStatusCode == HttpStatusCode.Unauthorized -> client.handleUnauthorized()
          error.cause is ConnectException -> client.handleNoConnection()
        }
        client.logger.logException(BackendErrorException(error))
      }
    }
  }
}
