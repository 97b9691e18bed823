package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

class UserEndpointsUploadEditProfileUserPictureInlinedPatchDefaultClosure2(
  private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

  /**
   * Only backend errors trigger client handling and logging; API errors fall through unchanged.
   */
  override suspend fun invoke(error: BackendClientError<Unit>) {
    when (error) {
      // we handle backend emitted errors (server error / parsing exception / no reply...) as generic ones
      is BackendClientError.BackendError -> {
        // The unauthorized status is checked before the connection cause, so only one of the two
        // handlers ever runs.
        if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
          client.handleUnauthorized()
        } else if (error.cause is ConnectException) {
          client.handleNoConnection()
        }
        // Logging happens for every backend error, including those with neither handler.
        client.logger.logException(BackendErrorException(error))
      }
      // we do not have application specific errors on this level
      is BackendClientError.ApiError -> return
    }
  }
}
