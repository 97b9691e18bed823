/*
 * Sends one backend request and turns its HTTP response into an authenticated login result,
 * reporting every failure through the given Raise context instead of returning. A transport
 * failure from requestHttpResponse is bound straight into that context. A non-success status not
 * listed in acceptedErrorCodes raises a BackendError, while a listed one is decoded as a Failure
 * body and raised as an ApiError carrying its data. A success body is decoded and must carry data.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.LoginResult
import kotlin.reflect.typeOf
import io.ktor.http.Url
import kotlin.Function1
import io.ktor.util.reflect.TypeInfo
import arrow.core.raise.Raise
import arrow.core.NonFatal
import io.ktor.http.isSuccess

class UserEndpointsUpdatePasswordInlinedPostDefaultClosure(
  private val client: BackendClient,
  private val url: Url,
  private val block: Function1<io.ktor.client.request.HttpRequestBuilder, Unit>,
  private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> LoginResult.Authenticated {

  override suspend fun invoke(raise: Raise<BackendClientError<Unit>>): LoginResult.Authenticated {
    // get response body from defined backend endpoint
    val response = with(raise) { client.requestHttpResponse(url, block).bind() }
    val status = response.status
    // check that we have a successful status code
    if (!status.isSuccess()) {
      // A status such as 500 that is not listed is raised at once without reading the body, and
      // raise never returns.
      if (!acceptedErrorCodes.contains(status.value)) {
        raise.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted http status code"))
      }
      // try parse failure response
      try {
        // If building the generic type fails, null is passed instead, so decoding falls back to
        // the bare class.
        val failureType = try {
          typeOf<BackendResponse.Failure<Unit, LoginResult.Authenticated>>()
        } catch (e: Throwable) {
          null
        }
        val failure = response.call.body(TypeInfo(BackendResponse.Failure::class, failureType))
            as BackendResponse.Failure<Unit, LoginResult.Authenticated>
        raise.raise(BackendClientError.ApiError(failure.data))
      } catch (e: Throwable) {
        // Only throwables accepted by NonFatal become a backend error carrying the status; any other
        // throwable is rethrown unchanged.
        if (NonFatal(e)) {
          raise.raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
        }
        throw e
      }
    }
    try {
      val successType = try {
        typeOf<BackendResponse.Success<Unit, LoginResult.Authenticated>>()
      } catch (e: Throwable) {
        null
      }
      val success = response.call.body(TypeInfo(BackendResponse.Success::class, successType))
          as BackendResponse.Success<Unit, LoginResult.Authenticated>
      // A 2xx body whose data is null is raised as a BackendError with the status, so a successful
      // decode never yields a missing result.
      return success.data
          ?: raise.raise(
            BackendClientError.BackendError(
              httpStatusCode = status,
              message = "Missing required data section in backend success response",
            )
          )
    } catch (e: Throwable) {
      if (NonFatal(e)) {
        raise.raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
      }
      throw e
    }
  }
}
