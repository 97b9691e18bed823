/*
 * Runs one user deletion request inside an Arrow Raise scope and returns Unit on success or raises
 * a BackendClientError. The status handling is the same as in the user check closure. The one
 * difference is that the success body is decoded and its data discarded, so there is no
 * missing-data check.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendClientError.ApiError
import dk.talromex.backend.model.api.BackendClientError.BackendError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.http.Url

class UserEndpointsPostUserDeleteInlinedPostDefaultClosure(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

  override suspend fun invoke(
    raiseScope: Raise<BackendClientError<Unit>>,
  ) {
    with(raiseScope) {
      // A failed request ends the scope here through bind(), before any status is read.
      val httpResponse = client
        .requestHttpResponse(url = url, block = block)
        .bind()
      val httpStatusCode = httpResponse.status
      when {
        httpStatusCode.isSuccess() -> {
          try {
            // The success body is still decoded, so a malformed 2xx body raises BackendError with
            // the decoding exception as its cause instead of completing.
            httpResponse.body<BackendResponse.Success<Unit, Unit>>()
              .data
          } catch (throwable: Throwable) {
            // Fatal throwables (including raised errors) are passed on unchanged
            if (NonFatal(throwable)) {
              raise(
                BackendError(
                  cause = throwable,
                  httpStatusCode = httpStatusCode,
                )
              )
            } else {
              throw throwable
            }
          }
        }
        // Only non-2xx statuses reach this branch. A listed code such as 409 raises ApiError with
        // the decoded failure data, and a failure to decode that body becomes a BackendError.
        httpStatusCode.value in acceptedErrorCodes -> {
          try {
            raise(ApiError(httpResponse.body<BackendResponse.Failure<Unit, Unit>>().data))
          } catch (throwable: Throwable) {
            if (NonFatal(throwable)) {
              raise(
                BackendError(
                  cause = throwable,
                  httpStatusCode = httpStatusCode,
                )
              )
            } else {
              throw throwable
            }
          }
        }
        else -> raise(
          BackendError(
            httpStatusCode = httpStatusCode,
            message = "Not accepted http status code"
          )
        )
      }
    }
  }
}
