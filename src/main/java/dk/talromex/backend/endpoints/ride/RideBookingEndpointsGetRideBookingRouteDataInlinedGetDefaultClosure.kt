package dk.talromex.backend.endpoints.ride

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rides.RideBookingRouteData
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * Performs the GET request for the ride booking route data and decodes the backend response.
 *
 * Status codes that are not successful and not in [acceptedErrorCodes], decoding failures and
 * a missing data section are raised as [BackendClientError.BackendError]; accepted error codes
 * are raised as [BackendClientError.ApiError].
 */
class RideBookingEndpointsGetRideBookingRouteDataInlinedGetDefaultClosure(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RideBookingRouteData {
  override suspend fun invoke(raise: Raise<BackendClientError<Unit>>): RideBookingRouteData {
    // Any error from the request itself is raised through the same Raise scope, so nothing below
    // runs without a response.
    val response = with(raise) { client.requestHttpResponse(url, block).bind() }

    val status = response.status

    if (!status.isSuccess()) {
      // Unlisted error statuses are raised before the body is read, so their body is never
      // decoded.
      if (!acceptedErrorCodes.contains(status.value)) {
        raise.raise(
          BackendClientError.BackendError(
            httpStatusCode = status,
            message = "Not accepted (http status code: ${status.value})",
          ),
        )
      }
      // If decoding fails, the catch raises BackendError instead, so an accepted code with an
      // unexpected body is still reported as a backend error.
      try {
        // The decode result is unused; it only checks that the body has the failure shape before
        // ApiError is raised.
        response.body<BackendResponse.Failure<Unit, RideBookingRouteData>>()

        raise.raise(BackendClientError.ApiError(Unit))
      } catch (t: Throwable) {
        // Fatal throwables (including cancellation) are rethrown instead of being reported
        raise.raise(BackendClientError.BackendError(t.nonFatalOrThrow(), status))
      }
    }

    // Reached only for success statuses, because every path in the error branch raises.
    try {
      val responseObj = response.body<BackendResponse.Success<Unit, RideBookingRouteData>>()

      // A success body without data is treated as a backend error, never as an empty result.
      return responseObj.data
        ?: raise.raise(
          BackendClientError.BackendError(
            httpStatusCode = status,
            message = "Missing required data section in backend success response",
          ),
        )
    } catch (t: Throwable) {
      // Fatal throwables (including cancellation) are rethrown instead of being reported
      raise.raise(BackendClientError.BackendError(t.nonFatalOrThrow(), status))
    }
  }
}
