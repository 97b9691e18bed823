package dk.talromex.backend.endpoints.rentalad

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

/**
 * Handles a raised error: API errors are ignored, backend errors trigger the
 * unauthorized / no-connection handling and are then logged.
 */
class RentalAdEndpointsGetRentalAdKeylessBluetoothInlinedGetDefaultClosure2(
  private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

  override suspend fun invoke(e: BackendClientError<Unit>) {
    when (e) {
      is BackendClientError.ApiError -> return
      is BackendClientError.BackendError -> {
        // A 401 is handled as unauthorized first, so its cause is not checked for a connection
        // failure.
        if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
          client.handleUnauthorized()
        } else if (e.cause is ConnectException) {
          client.handleNoConnection()
        }
        // Logging runs for every backend error, whether or not a handler above was called.
        client.logger.logException(BackendErrorException(e))
      }
    }
  }
}
