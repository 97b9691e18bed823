/*
 * Reacts to a BackendClientError. ApiError is ignored. Every BackendError is logged, after
 * possibly triggering the client's unauthorized or no-connection handling.
 */
package dk.talromex.backend.endpoints.rental

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import io.ktor.http.HttpStatusCode
import java.net.ConnectException

class RentalContractEndpointsGetRentalContractStepWaitInlinedGetDefaultClosure2(
  private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

  override suspend fun invoke(e: BackendClientError<Unit>) {
    val backendError = when (e) {
      // We've already been informed of this error from the server
      is BackendClientError.ApiError -> return
      is BackendClientError.BackendError -> e
    }

    backendError.run {
      // Only the first matching branch runs, so a 401 caused by a ConnectException calls
      // handleUnauthorized alone.
      when {
        httpStatusCode == HttpStatusCode.Unauthorized -> {
          client.handleUnauthorized()
        }
        cause is ConnectException -> {
          client.handleNoConnection()
        }
      }
    }

    client.logger.logException(BackendErrorException(backendError))
  }
}
