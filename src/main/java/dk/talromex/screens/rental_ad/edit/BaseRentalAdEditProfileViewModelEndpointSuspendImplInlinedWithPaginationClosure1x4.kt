package dk.talromex.screens.rental_ad.edit

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

/**
 * Handles a failed backend request: API errors are ignored, backend errors trigger the
 * unauthorized or no-connection handling where they apply and are always logged.
 */
class BaseRentalAdEditProfileViewModelEndpointSuspendImplInlinedWithPaginationClosure1x4(
  private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {
  /**
   * ApiError needs no handling here and is not logged; only BackendError reaches the unauthorized,
   * no-connection and logging steps.
   */
  override suspend fun invoke(error: BackendClientError<Unit>) {
    when (error) {
      is BackendClientError.ApiError -> return
      is BackendClientError.BackendError -> {
        // Checked first, so a status equal to HttpStatusCode.Unauthorized never triggers no-connection handling, even
        // when its cause is a ConnectException.
        if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
          client.handleUnauthorized()
        } else if (error.cause is ConnectException) {
          client.handleNoConnection()
        }
        // Runs after either handler, and also for backend errors matching neither branch.
        client.logger.logException(BackendErrorException(error))
      }
    }
  }
}
