package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendErrorException
import java.net.ConnectException
import io.ktor.http.HttpStatusCode

class UserEndpointsUpdatePasswordInlinedPostDefaultClosure2(
  private val client: BackendClient,
) : suspend (BackendClientError<Unit>) -> Unit {

  /**
   * Side effects apply only to backend errors; API errors are ignored here.
   */
  override suspend fun invoke(error: BackendClientError<Unit>) {
    when (error) {
      // we handle backend emitted errors (server error / parsing exception / no reply...) as generic ones
      is BackendClientError.BackendError -> {
        // The unauthorized check comes first, so a matching status is never also handled as a lost
        // connection.
        if (error.httpStatusCode == HttpStatusCode.Unauthorized) {
          client.handleUnauthorized()
        } else if (error.cause is ConnectException) {
          client.handleNoConnection()
        }
        // Every backend error is logged, whether or not one of the handlers above ran.
        client.logger.logException(BackendErrorException(error))
      }
      // we do not have application specific errors on this level
      is BackendClientError.ApiError -> return
    }
  }
}
