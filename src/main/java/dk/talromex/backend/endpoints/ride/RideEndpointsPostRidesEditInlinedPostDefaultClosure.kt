/*
 * Performs an HTTP request through the client inside an Arrow Raise scope, and either returns
 * normally or raises a BackendClientError. A failure from requestHttpResponse is raised through
 * bind. A 2xx status must decode as a success body. A status listed in acceptedErrorCodes must
 * decode as a failure body and then raises ApiError. Any other status raises BackendError.
 */
package dk.talromex.backend.endpoints.ride

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RideEndpointsPostRidesEditInlinedPostDefaultClosure(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {
  override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): Unit = with(scope) {
    val response = run { client.requestHttpResponse(url, block).bind() }
    run {
      response.run {
        val rawResponse = status
        if (rawResponse.isSuccess()) {
          // The body is decoded only to check it; the decoded value is discarded, and a decoding
          // error becomes a BackendError that carries the status.
          runCatching {
            body<BackendResponse.Success<Unit, Unit>>()
          }.onFailure {
            raise(
              BackendClientError.BackendError(
                cause = it.nonFatalOrThrow(),
                httpStatusCode = rawResponse,
              ),
            )
          }
        } else if (rawResponse.value in acceptedErrorCodes) {
          runCatching {
            body<BackendResponse.Failure<Unit, Unit>>()
          }.onSuccess {
            // Even a well-formed failure body raises ApiError, so an accepted error code never
            // returns normally.
            raise(BackendClientError.ApiError(Unit))
          }.onFailure {
            raise(
              BackendClientError.BackendError(
                cause = it.nonFatalOrThrow(),
                httpStatusCode = rawResponse,
              ),
            )
          }
        } else {
          // For example, a 500 that is not in acceptedErrorCodes raises a BackendError with the
          // message "Not accepted (http status code: 500)".
          raise(
            BackendClientError.BackendError(
              httpStatusCode = rawResponse,
              message = "Not accepted (http status code: ${rawResponse.value})",
            ),
          )
        }
      }
    }
  }
}
