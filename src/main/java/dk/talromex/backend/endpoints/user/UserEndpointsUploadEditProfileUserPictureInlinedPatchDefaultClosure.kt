/*
 * Sends one backend request for an endpoint with no result and reports any failure through the
 * given Raise context. It follows the same path as the password update: a bound transport failure,
 * then a BackendError for unlisted non-success statuses, an ApiError built from a decoded Failure
 * body for listed ones, and finally a decode of the Success body. It returns Unit once that last
 * decode succeeds.
 */
package dk.talromex.backend.endpoints.user

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlin.reflect.typeOf
import io.ktor.http.Url
import kotlin.Function1
import io.ktor.util.reflect.TypeInfo
import arrow.core.raise.Raise
import arrow.core.NonFatal
import io.ktor.http.isSuccess

class UserEndpointsUploadEditProfileUserPictureInlinedPatchDefaultClosure(
  private val client: BackendClient,
  private val url: Url,
  private val block: Function1<io.ktor.client.request.HttpRequestBuilder, Unit>,
  private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

  override suspend fun invoke(raise: Raise<BackendClientError<Unit>>) {
    // get response body from defined backend endpoint
    val response = with(raise) { client.requestHttpResponse(url, block).bind() }
    val status = response.status
    // check that we have a successful status code
    if (!status.isSuccess()) {
      // Only statuses listed here get their Failure body decoded; any other non-success status is
      // raised at once.
      if (!acceptedErrorCodes.contains(status.value)) {
        raise.raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted http status code"))
      }
      // try parse failure response
      try {
        val failureType = try {
          typeOf<BackendResponse.Failure<Unit, Unit>>()
        } catch (e: Throwable) {
          null
        }
        val failure = response.call.body(TypeInfo(BackendResponse.Failure::class, failureType))
            as BackendResponse.Failure<Unit, Unit>
        raise.raise(BackendClientError.ApiError(failure.data))
      } catch (e: Throwable) {
        // Throwables rejected by NonFatal are rethrown rather than wrapped, so they are not reported
        // as backend errors.
        if (NonFatal(e)) {
          raise.raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
        }
        throw e
      }
    }
    try {
      val successType = try {
        typeOf<BackendResponse.Success<Unit, Unit>>()
      } catch (e: Throwable) {
        null
      }
      val success = response.call.body(TypeInfo(BackendResponse.Success::class, successType))
          as BackendResponse.Success<Unit, Unit>
      // The decoded data is not used, and a null data section is not checked. The Success body is
      // decoded only so that a malformed body is caught below and raised as a BackendError.
      success.data
    } catch (e: Throwable) {
      if (NonFatal(e)) {
        raise.raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
      }
      throw e
    }
  }
}
