/*
 * Sends one HTTP request via the client within a Raise scope and maps the response to success or a
 * raised BackendClientError. Error statuses found in acceptedErrorCodes raise ApiError with the
 * parsed failure data, and other error statuses raise BackendError with a fixed message. Success
 * statuses still parse the body as a Success, discarding its Unit data. Any non-fatal parsing
 * exception is converted into BackendError with the status attached.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.isSuccess
import io.ktor.http.Url

class RentalAdEndpointsUploadRentalAdDamagePictureInlinedPostDefaultClosure(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

  override suspend fun invoke(scope: Raise<BackendClientError<Unit>>) {
    with(scope) {
      // bind raises a failed request's error straight away, ending this call before any status
      // check.
      val response = client.requestHttpResponse(url, block).bind()
      if (!response.status.isSuccess()) {
        // Example: with acceptedErrorCodes [422], status 422 yields ApiError, while 404 yields the
        // fixed-message BackendError.
        when (response.status.value) {
          in acceptedErrorCodes ->
            try {
              // Parsing precedes raise, so an unexpected payload shape ends up in the catch as a
              // BackendError.
              raise(BackendClientError.ApiError(response.body<BackendResponse.Failure<Unit, Unit>>().data))
            } catch (unrecoverable: Throwable) {
              // Fatal errors and cancellations (including the raise above) are passed on unchanged
              if (NonFatal(unrecoverable)) {
                raise(BackendClientError.BackendError(unrecoverable, response.status))
              }
              // Only fatal throwables get here; non-fatal ones already left through raise on the
              // previous step.
              throw unrecoverable
            }
          else -> raise(
            BackendClientError.BackendError(
              httpStatusCode = response.status, message = "Not accepted http status code"
            )
          )
        }
      } else {
        try {
          // Parsing the body, though its value is unused, makes an unreadable success response
          // fail as BackendError instead of returning.
          response.body<BackendResponse.Success<Unit, Unit>>().data
        } catch (unrecoverable: Throwable) {
          if (NonFatal(unrecoverable)) {
            raise(BackendClientError.BackendError(unrecoverable, response.status))
          }
          throw unrecoverable
        }
      }
    }
  }
}
