/*
 * Performs one HTTP request through the client inside an Arrow Raise scope, and either returns the
 * decoded domain value or raises a BackendClientError. Success statuses decode a Success envelope
 * whose data must be present. Other statuses are first checked against acceptedErrorCodes, then
 * decoded as a Failure envelope whose data is raised as an ApiError.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdHowItWorks
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the request and decodes the response body, raising a [BackendClientError]
 * for unaccepted status codes, API failures and non-fatal decoding errors.
 */
class RentalAdEndpointsGetRentalAdHowItWorksInlinedGetDefaultClosure(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalAdHowItWorks {

  override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalAdHowItWorks = with(scope) {
    // bind() leaves the scope with the client's own error if the request itself fails, so the
    // status below is only read for a received response.
    val response = client.requestHttpResponse(url, block).bind()
    val status = response.status
    if (status.isSuccess()) {
      try {
        response.body<BackendResponse.Success<Unit, RentalAdHowItWorks>>().data
          ?: raise(
            BackendClientError.BackendError(
              httpStatusCode = status,
              message = "Missing required data section in backend success response",
            )
          )
      } catch (e: Throwable) {
        // raise throws a cancellation exception that NonFatal treats as fatal, so raised errors
        // pass through this catch and only real decoding failures are wrapped with the status.
        if (NonFatal(e)) raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
        else throw e
      }
    } else {
      // Example: with acceptedErrorCodes [400], a 400 body is decoded as a Failure below, while a
      // 500 is raised here.
      if (status.value !in acceptedErrorCodes) {
        raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted http status code"))
      }
      try {
        val failure = response.body<BackendResponse.Failure<Unit, RentalAdHowItWorks>>()
        raise(BackendClientError.ApiError(failure.data))
      } catch (e: Throwable) {
        if (NonFatal(e)) raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
        else throw e
      }
    }
  }
}
