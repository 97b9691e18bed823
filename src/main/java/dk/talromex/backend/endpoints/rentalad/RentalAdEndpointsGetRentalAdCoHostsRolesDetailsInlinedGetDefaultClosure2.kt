/*
 * Reacts to a failed call's BackendClientError: API errors are ignored, while a backend error may
 * trigger unauthorized or no-connection handling on the client and is then always logged.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalAdEndpointsGetRentalAdCoHostsRolesDetailsInlinedGetDefaultClosure2(
  private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

  override suspend fun invoke(error: BackendClientError<Unit>) {
    when (error) {
      is BackendClientError.ApiError -> return
      is BackendClientError.BackendError -> {
        with(error.httpStatusCode) {
          // Only the first matching branch runs, so a 401 whose cause is a ConnectException calls
          // handleUnauthorized alone.
          when {
            this == HttpStatusCode.Unauthorized -> client.handleUnauthorized()
            error.cause is ConnectException -> client.handleNoConnection()
          }
        }

        client.logger.logException(BackendErrorException(error))
      }
    }
  }
}
