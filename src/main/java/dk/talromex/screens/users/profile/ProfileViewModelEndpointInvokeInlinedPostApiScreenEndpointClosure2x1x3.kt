/*
 * Sends a request and turns the response into a UserProfile, reporting every failure through the
 * Raise context instead of throwing. A 2xx body is decoded as BackendResponse.Success and its data
 * is returned. A non-2xx status listed in acceptedErrorCodes is decoded as a Failure and then
 * raised as ApiError(Unit). Any other status, any decode error and missing data are raised as
 * BackendError with the status.
 */
package dk.talromex.screens.users.profile

import io.ktor.client.request.HttpRequestBuilder
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.users.UserProfile
import arrow.core.nonFatalOrThrow
import io.ktor.http.Url
import io.ktor.http.isSuccess
import arrow.core.raise.Raise
import io.ktor.util.reflect.TypeInfo
import io.ktor.client.call.body
import kotlin.reflect.typeOf

class ProfileViewModelEndpointInvokeInlinedPostApiScreenEndpointClosure2x1x3(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> UserProfile {

  @OptIn(ExperimentalStdlibApi::class)
  override suspend operator fun invoke(collector: Raise<BackendClientError<Unit>>): UserProfile {
    // Errors raised while sending reach the same collector and end this call.
    val response = client.requestHttpResponse(url, block).invoke(collector)
    when (response.status.isSuccess()) {
      true -> Unit
      false -> {
        when (response.status.value) {
          in acceptedErrorCodes -> {
            try {
              val type = typeOf<BackendResponse.Failure<Unit, UserProfile>>()
              // The decoded Failure is discarded, so decoding only checks the body's shape. For
              // example, an accepted 422 whose body does not parse becomes BackendError, not
              // ApiError.
              response.call.body(
                TypeInfo(BackendResponse.Failure::class, type),
              ) as BackendResponse.Failure<Unit, UserProfile>
              collector.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
              collector.raise(BackendClientError.BackendError(
                cause = e.nonFatalOrThrow(),
                httpStatusCode = response.status,
              ))
            }
          }

          else -> {
            // For example, status 500 when it is not accepted gives the message Not accepted (http
            // status code: 500).
            collector.raise(BackendClientError.BackendError(
              httpStatusCode = response.status,
              message = "Not accepted (http status code: ${response.status.value})",
            ))
          }
        }
      }
    }

    // Only 2xx responses reach this point, because every non-success branch above raises.
    try {
      val type = typeOf<BackendResponse.Success<Unit, UserProfile>>()
      val result = response.call.body(
        TypeInfo(BackendResponse.Success::class, type),
      ) as BackendResponse.Success<Unit, UserProfile>
      // A success envelope with null data counts as a backend error, not as an empty profile.
      return result.data ?: collector.raise(BackendClientError.BackendError(
        httpStatusCode = response.status,
        message = "Missing required data section in backend success response",
      ))
    } catch (e: Throwable) {
      collector.raise(BackendClientError.BackendError(
        cause = e.nonFatalOrThrow(),
        httpStatusCode = response.status,
      ))
    }
  }
}
