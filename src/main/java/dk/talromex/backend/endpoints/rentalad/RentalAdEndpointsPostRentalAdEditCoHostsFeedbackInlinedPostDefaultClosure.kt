/*
 * Sends one request through the client within a Raise scope and maps the outcome to Unit or a
 * raised BackendClientError. Request failures are bound through. A non-success status must appear
 * in acceptedErrorCodes, or it is raised as a BackendError with no cause. Undecodable bodies
 * become BackendErrors tagged with the response status.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RentalAdEndpointsPostRentalAdEditCoHostsFeedbackInlinedPostDefaultClosure(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

  override suspend fun invoke(scope: Raise<BackendClientError<Unit>>) {
    with(scope) {
      val httpResponse = client.requestHttpResponse(url, block).bind()
      val httpStatusCode = httpResponse.status
      if (!httpStatusCode.isSuccess()) {
        // The status is matched by its numeric value: with acceptedErrorCodes of [409], a 409 has
        // its failure body decoded, while a 500 is raised here untouched.
        if (!acceptedErrorCodes.contains(httpStatusCode.value)) {
          raise(BackendClientError.BackendError(httpStatusCode = httpStatusCode, message = "Not accepted http status code"))
        }
        try {
          val backendResponse = httpResponse.body<BackendResponse.Failure<Unit, Unit>>()
          // Every accepted error status leaves through a raise, so the success decode below only
          // sees 2xx responses.
          raise(BackendClientError.ApiError(backendResponse.data))
        } catch (cause: Throwable) {
          // Only non-fatal failures are turned into backend errors; raised errors pass through.
          if (NonFatal(cause)) {
            raise(BackendClientError.BackendError(cause = cause, httpStatusCode = httpStatusCode))
          }
          throw cause
        }
      }
      try {
        // The result is Unit, but decoding still makes a malformed success body surface as a
        // BackendError.
        httpResponse.body<BackendResponse.Success<Unit, Unit>>().data
      } catch (cause: Throwable) {
        if (NonFatal(cause)) {
          raise(BackendClientError.BackendError(cause = cause, httpStatusCode = httpStatusCode))
        }
        throw cause
      }
    }
  }
}
