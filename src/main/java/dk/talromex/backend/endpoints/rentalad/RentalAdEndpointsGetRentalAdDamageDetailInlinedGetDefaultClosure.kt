/*
 * Sends one backend request for a rental ad damage detail and resolves it to the decoded data or a
 * raised BackendClientError. A bind on the request result short-circuits on transport failure. A
 * non-2xx status either raises directly or has its Failure envelope decoded into an ApiError,
 * depending on acceptedErrorCodes. A 2xx status decodes the Success envelope, and a null data
 * section is also raised.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RentalAdEndpointsGetRentalAdDamageDetailInlinedGetDefaultClosure(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalAdDamageDetail {

  override suspend fun invoke(raise: Raise<BackendClientError<Unit>>): RentalAdDamageDetail {
    val httpResponse = with(raise) { client.requestHttpResponse(url, block).bind() }
    val httpResponseStatusCode = httpResponse.status

    // For example, with acceptedErrorCodes [409], a 409 reaches the Failure decoding below, while
    // a 503 is raised right away as a BackendError without reading the body.
    if (!httpResponseStatusCode.isSuccess()) {
      if (httpResponseStatusCode.value !in acceptedErrorCodes) {
        raise.raise(BackendClientError.BackendError(
          httpStatusCode = httpResponseStatusCode,
          message = "Not accepted http status code"
        ))
      }

      // The raise inside this try throws a control exception that NonFatal rejects, so it is
      // rethrown as is; only body decoding errors become BackendError with the status attached.
      try {
        val response = httpResponse.body<
          BackendResponse.Failure<Unit, RentalAdDamageDetail>
          >()

        val responseData = response.data

        raise.raise(BackendClientError.ApiError(responseData))
      } catch (e: Throwable) {
        if (NonFatal(e)) {
          raise.raise(BackendClientError.BackendError(
            cause = e,
            httpStatusCode = httpResponseStatusCode
          ))
        } else {
          throw e
        }
      }
    }

    return try {
      val response = httpResponse.body<
        BackendResponse.Success<Unit, RentalAdDamageDetail>
        >()

      // The elvis raise means a success envelope without data is reported as a BackendError
      // instead of returning null.
      response.data ?: raise.raise(BackendClientError.BackendError(
        httpStatusCode = httpResponseStatusCode,
        message = "Missing required data section in backend success response"
      ))
    } catch (e: Throwable) {
      if (NonFatal(e)) {
        raise.raise(BackendClientError.BackendError(
          cause = e,
          httpStatusCode = httpResponseStatusCode
        ))
      } else {
        throw e
      }
    }
  }
}
