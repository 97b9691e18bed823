/*
 * Runs a backend request and turns its response into a UserProfile, reporting every failure
 * through the Raise collector instead of returning it. A non-success status is raised as a
 * BackendError unless its code is in acceptedErrorCodes. For an accepted code, the body is decoded
 * as a Failure and raised as an ApiError with Unit. A success status has its body decoded as a
 * Success, whose data is returned.
 */
package dk.talromex.screens.users.profile

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserProfile
import arrow.core.nonFatalOrThrow
import io.ktor.http.isSuccess
import io.ktor.http.Url
import arrow.core.raise.Raise
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.call.body
import kotlin.reflect.typeOf

class ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x7(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>
) : suspend (Raise<in BackendClientError<out Unit>>) -> UserProfile {
  override suspend fun invoke(collector: Raise<in BackendClientError<out Unit>>): UserProfile {
    // The request closure is itself invoked with this collector.
    val response = client.requestHttpResponse(url, block).invoke(collector)
    val status = response.status
    if (!status.isSuccess()) {
      // Unsuccessful responses are only read as API errors when their status code is accepted
      if (!acceptedErrorCodes.contains(status.value)) {
        collector.raise(
          BackendClientError.BackendError(
            httpStatusCode = status,
            message = "Not accepted (http status code: ${status.value})"
          )
        )
      }
      try {
        val failureType = typeOf<BackendResponse.Failure<Unit, UserProfile>>()
        // If the body can't be decoded as a Failure, the catch reports a BackendError carrying the
        // exception as its cause.
        val backendResponse = response.call.body(
          TypeInfo(BackendResponse.Failure::class, failureType)
        ) as BackendResponse.Failure<Unit, UserProfile>
        collector.raise(
          BackendClientError.ApiError(Unit)
        )
      } catch (t: Throwable) {
        // nonFatalOrThrow rethrows fatal throwables instead of wrapping them.
        collector.raise(
          BackendClientError.BackendError(
            cause = t.nonFatalOrThrow(),
            httpStatusCode = status
          )
        )
      }
    }
    // Reached only for a success status, since each unsuccessful branch above ends in raise, which
    // returns Nothing.
    try {
      val successType = typeOf<BackendResponse.Success<Unit, UserProfile>>()
      val backendResponse = response.call.body(
        TypeInfo(BackendResponse.Success::class, successType)
      ) as BackendResponse.Success<Unit, UserProfile>
      // Missing data is raised as a BackendError; because raise returns Nothing, the elvis
      // expression still has the type UserProfile.
      return backendResponse.data ?: run {
        collector.raise(
          BackendClientError.BackendError(
            httpStatusCode = status,
            message = "Missing required data section in backend success response"
          )
        )
      }
    } catch (t: Throwable) {
      collector.raise(
        BackendClientError.BackendError(
          cause = t.nonFatalOrThrow(),
          httpStatusCode = status
        )
      )
    }
  }
}
