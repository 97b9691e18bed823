/*
 * Reacts to a BackendClientError from the car charging request: a BackendError may trigger a
 * client handler and is logged, while an ApiError is left to the caller.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalContractEndpointsPostRentalContractStepCarChargingInlinedPostDefaultClosure2(
  private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

  override suspend fun invoke(e: BackendClientError<Unit>) {
    when (e) {
      is BackendClientError.BackendError -> {
        when (val httpStatusCode = e.httpStatusCode) {
          // A 401 response triggers the unauthorized handler. For any other status, the
          // no-connection handler runs only when the cause is a ConnectException.
          HttpStatusCode.Unauthorized -> client.handleUnauthorized()
          else -> if (e.cause is ConnectException) client.handleNoConnection()
        }
        // Logging runs for every BackendError, after either handler.
        client.logger.logException(exception = BackendErrorException(error = e))
      }

      is BackendClientError.ApiError -> Unit
    }
  }
}
