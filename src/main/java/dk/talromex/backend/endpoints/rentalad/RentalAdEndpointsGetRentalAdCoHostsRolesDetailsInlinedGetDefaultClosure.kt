/*
 * Sends one backend request for co-host role details and turns the response into either the
 * decoded data or a BackendClientError raised through the supplied Raise. A transport failure from
 * client.requestHttpResponse short-circuits at bind. For a status outside 2xx the body is decoded
 * as a Failure envelope, and for 2xx as a Success envelope. Every error path leaves by raising, so
 * invoke returns only with non-null data.
 */
package dk.talromex.backend.endpoints.rentalad

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rentalad.RentalAdCoHostsRolesDetails
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * acceptedErrorCodes lists the non-2xx codes whose body is still read as an API failure: with
 * [404], a 404 yields ApiError and a 500 yields BackendError "Not accepted http status code".
 */
class RentalAdEndpointsGetRentalAdCoHostsRolesDetailsInlinedGetDefaultClosure(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalAdCoHostsRolesDetails {

  override suspend fun invoke(raise: Raise<BackendClientError<Unit>>): RentalAdCoHostsRolesDetails {
    val httpResponse = with(raise) { client.requestHttpResponse(url, block).bind() }
    val httpResponseStatusCode = httpResponse.status

    if (!httpResponseStatusCode.isSuccess()) {
      if (httpResponseStatusCode.value !in acceptedErrorCodes) {
        raise.raise(BackendClientError.BackendError(
          httpStatusCode = httpResponseStatusCode,
          message = "Not accepted http status code"
        ))
      }

      // Raise.raise leaves by throwing, and Arrow's NonFatal treats that throw as fatal, so the
      // ApiError raised below passes through the else branch unchanged; only decoding failures are
      // wrapped as BackendError.
      try {
        val response = httpResponse.body<
          BackendResponse.Failure<Unit, RentalAdCoHostsRolesDetails>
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
        BackendResponse.Success<Unit, RentalAdCoHostsRolesDetails>
        >()

      // A 2xx response whose envelope has null data still counts as an error, so callers never
      // receive null.
      response.data ?: raise.raise(BackendClientError.BackendError(
        httpStatusCode = httpResponseStatusCode,
        message = "Missing required data section in backend success response"
      ))
    } catch (e: Throwable) {
      // Here too, only non-fatal errors become BackendError; anything else
      // propagates unchanged.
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
