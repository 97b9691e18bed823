/*
 * Performs a backend request and turns its HTTP response into either the screen data or a raised
 * BackendClientError. A failure from requestHttpResponse is raised through bind. A non-success
 * status is raised as a BackendError unless it is listed in acceptedErrorCodes. A listed status
 * has its body decoded as a failure envelope, and that envelope's data is raised as an ApiError. A
 * success status has its body decoded as a success envelope, and the envelope's data section is
 * returned.
 */
package dk.talromex.screens.main

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.ApiScreenEndpointResponse
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.RentalsAll
import kotlin.reflect.typeOf
import io.ktor.http.isSuccess
import io.ktor.util.reflect.TypeInfo
import io.ktor.http.Url
import arrow.core.raise.Raise
import arrow.core.NonFatal
import io.ktor.client.request.HttpRequestBuilder

class RentalsAllTabViewModelEndpointInlinedPostApiScreenEndpointClosure3(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> ApiScreenEndpointResponse<RentalsAll> {
  override suspend fun invoke(
      raiser: Raise<BackendClientError<Unit>>
  ): ApiScreenEndpointResponse<RentalsAll> {
    val response = with(raiser) { client.requestHttpResponse(url, block).bind() }
    val status = response.status
    if (!status.isSuccess()) {
      // For example, with acceptedErrorCodes [422], a 422 goes on to decode the error body, while
      // a 500 stops here.
      if (status.value !in acceptedErrorCodes) {
        raiser.raise(
            BackendClientError.BackendError(
                httpStatusCode = status, message = "Not accepted http status code"))
      }
      try {
        val failureType =
            try {
              // If building the full reflected type fails, the TypeInfo falls back to the class
              // alone.
              typeOf<BackendResponse.Failure<Unit, ApiScreenEndpointResponse<RentalsAll>>>()
            } catch (_: Throwable) {
              null
            }
        val failure =
            response.call.body(TypeInfo(BackendResponse.Failure::class, failureType))
                as BackendResponse.Failure<Unit, ApiScreenEndpointResponse<RentalsAll>>
        raiser.raise(BackendClientError.ApiError(failure.data))
      } catch (throwable: Throwable) {
        // Arrow's NonFatal excludes cancellation, which is how raise leaves a block, so the
        // ApiError raised above escapes instead of being rewrapped; decoding errors become a
        // BackendError.
        if (NonFatal(throwable)) {
          raiser.raise(BackendClientError.BackendError(throwable, status))
        }
        throw throwable
      }
    }
    try {
      val successType =
          try {
            typeOf<BackendResponse.Success<Unit, ApiScreenEndpointResponse<RentalsAll>>>()
          } catch (_: Throwable) {
            null
          }
      val success =
          response.call.body(TypeInfo(BackendResponse.Success::class, successType))
              as BackendResponse.Success<Unit, ApiScreenEndpointResponse<RentalsAll>>
      // A success envelope without data is treated as a backend error.
      return success.data
          ?: raiser.raise(
              BackendClientError.BackendError(
                  httpStatusCode = status,
                  message = "Missing required data section in backend success response"))
    } catch (throwable: Throwable) {
      if (NonFatal(throwable)) {
        raiser.raise(BackendClientError.BackendError(throwable, status))
      }
      throw throwable
    }
  }
}
