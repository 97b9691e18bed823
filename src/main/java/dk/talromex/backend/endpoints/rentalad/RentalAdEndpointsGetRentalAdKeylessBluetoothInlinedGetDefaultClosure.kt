/*
 * Runs the request through the client within an Arrow Raise scope and turns the response into the
 * domain value or a raised BackendClientError. A 2xx status needs a Success envelope with non-null
 * data. A listed non-2xx status has its Failure envelope's data raised as an ApiError. Unlisted
 * statuses and non-fatal decoding exceptions become a BackendError carrying the status.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdKeylessBluetooth
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the request and decodes the response body, raising a [BackendClientError]
 * for unaccepted status codes, API failures and non-fatal decoding errors.
 */
class RentalAdEndpointsGetRentalAdKeylessBluetoothInlinedGetDefaultClosure(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalAdKeylessBluetooth {

  override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalAdKeylessBluetooth = with(scope) {
    val response = client.requestHttpResponse(url, block).bind()
    val status = response.status
    if (status.isSuccess()) {
      try {
        // Null data in a successful envelope is raised as a BackendError instead of being
        // returned.
        response.body<BackendResponse.Success<Unit, RentalAdKeylessBluetooth>>().data
          ?: raise(
            BackendClientError.BackendError(
              httpStatusCode = status,
              message = "Missing required data section in backend success response",
            )
          )
      } catch (e: Throwable) {
        if (NonFatal(e)) raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
        else throw e
      }
    } else {
      // Example: acceptedErrorCodes [404] lets a 404 body be decoded and raised as an ApiError,
      // while a 503 stops here.
      if (status.value !in acceptedErrorCodes) {
        raise(BackendClientError.BackendError(httpStatusCode = status, message = "Not accepted http status code"))
      }
      try {
        val failure = response.body<BackendResponse.Failure<Unit, RentalAdKeylessBluetooth>>()
        raise(BackendClientError.ApiError(failure.data))
      } catch (e: Throwable) {
        // raise works through a cancellation exception, which NonFatal reports as fatal, so the
        // ApiError raised just above is rethrown rather than wrapped.
        if (NonFatal(e)) raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
        else throw e
      }
    }
  }
}
