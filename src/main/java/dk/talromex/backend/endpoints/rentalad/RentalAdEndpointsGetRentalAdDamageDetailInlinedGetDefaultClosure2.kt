/*
 * Handles a BackendClientError from the damage detail call: ApiError is ignored, and a
 * BackendError may prompt the client's unauthorized or no-connection handling before it is logged
 * in every case.
 */
package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalAdEndpointsGetRentalAdDamageDetailInlinedGetDefaultClosure2(
  private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

  override suspend fun invoke(error: BackendClientError<Unit>) {
    when (error) {
      is BackendClientError.ApiError -> return
      is BackendClientError.BackendError -> {
        with(error.httpStatusCode) {
          // The branches are exclusive and checked in order, so a 401 never reaches the
          // ConnectException check.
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
