/*
 * Performs the configured request inside an Arrow Raise scope and returns the RentalContractWait
 * decoded from the response. Every failure becomes a BackendClientError. A 2xx status reads a
 * success envelope. Any other status must be in acceptedErrorCodes, and its body is then read as a
 * failure envelope.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractWait
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the request and decodes the response body, raising a [BackendClientError] when the
 * status code is not accepted, the body cannot be read or the backend reports a failure.
 */
class RentalContractEndpointsGetRentalContractStepWaitInlinedGetDefaultClosure(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalContractWait {

  /**
   * with(scope) lets raise end the whole invocation, handing the error to the caller's Raise
   * instead of returning a value.
   */
  override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalContractWait = with(scope) {
    val response = client.requestHttpResponse(url, block)()
    val status = response.status

    if (status.isSuccess()) {
      try {
        response
          .body<BackendResponse.Success<Unit, RentalContractWait>>()
          .data
          ?: raise(
            BackendClientError.BackendError(
              message = "Missing required data section in backend success response",
              httpStatusCode = status,
            ),
          )
      } catch (e: Throwable) {
        // Arrow's raise works by throwing a cancellation exception, which NonFatal rejects. The
        // missing-data error raised above is therefore rethrown unchanged, and only body-reading
        // failures are wrapped here.
        if (NonFatal(e)) raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
        throw e
      }
    } else {
      // Example: with acceptedErrorCodes [400, 422], a 404 stops here, while a 422 goes on to read
      // the failure body.
      if (status.value !in acceptedErrorCodes) {
        raise(
          BackendClientError.BackendError(
            httpStatusCode = status,
            message = "Not accepted http status code",
          ),
        )
      }
      try {
        val apiError = response.body<BackendResponse.Failure<Unit, RentalContractWait>>()
        // The backend's own error data becomes an ApiError. The NonFatal check below lets this
        // raise pass through instead of being rewrapped.
        raise(BackendClientError.ApiError(apiError.data))
      } catch (e: Throwable) {
        if (NonFatal(e)) raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
        throw e
      }
    }
  }
}
