/*
 * Runs one user check request inside an Arrow Raise scope and returns a UserCheck or raises a
 * BackendClientError. The response status picks the path. A 2xx status returns the decoded success
 * data. A status listed in acceptedErrorCodes raises ApiError with the decoded failure data. Any
 * other status raises BackendError. Non-fatal decoding exceptions are wrapped in a BackendError
 * that carries the status.
 */
package dk.talromex.backend.endpoints.user

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendClientError.ApiError
import dk.talromex.backend.model.api.BackendClientError.BackendError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserCheck
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.http.Url

class UserEndpointsPostUserCheckInlinedPostDefaultClosure(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> UserCheck {

  override suspend fun invoke(
    raiseScope: Raise<BackendClientError<Unit>>,
  ): UserCheck {
    with(raiseScope) {
      // bind() ends the scope with the client's own error, so the status checks below run only
      // once a response exists.
      val httpResponse = client
        .requestHttpResponse(url = url, block = block)
        .bind()
      val httpStatusCode = httpResponse.status
      // Branch order matters: a 2xx status counts as success even if acceptedErrorCodes also lists
      // it. For example, with acceptedErrorCodes [404], a 404 raises ApiError and a 500 falls to
      // the last branch.
      return when {
        httpStatusCode.isSuccess() -> {
          try {
            // A success envelope whose data is null is raised as a BackendError with a message
            // rather than returned.
            httpResponse.body<BackendResponse.Success<Unit, UserCheck>>()
              .data
              ?: raise(
                BackendError(
                  httpStatusCode = httpStatusCode,
                  message = "Missing required data section in backend success response",
                )
              )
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
        httpStatusCode.value in acceptedErrorCodes -> {
          try {
            raise(ApiError(httpResponse.body<BackendResponse.Failure<Unit, UserCheck>>().data))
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
