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
class RentalAdEndpointsGetRentalAdHowItWorksInlinedGetDefaultClosure2(
  private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

  override suspend fun invoke(e: BackendClientError<Unit>) {
    when (e) {
      is BackendClientError.ApiError -> return
      is BackendClientError.BackendError -> {
        // Unauthorized takes precedence, so a 401 never triggers the no-connection handling even
        // when it has a ConnectException cause.
        if (e.httpStatusCode == HttpStatusCode.Unauthorized) {
          client.handleUnauthorized()
        } else if (e.cause is ConnectException) {
          client.handleNoConnection()
        }
        // Every backend error is logged, including those already passed to the handlers above.
        client.logger.logException(BackendErrorException(e))
      }
    }
  }
}
