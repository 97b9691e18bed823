/*
 * Sends one request for the car interior step and returns the decoded
 * RentalContractCarInteriorCreated, or leaves through the given Raise scope with a
 * BackendClientError. Transport failures end the call at once. Statuses outside 2xx are either
 * refused or decoded as a failure envelope and raised as ApiError. A 2xx body is decoded as a
 * success envelope and must carry data. Non-fatal decoding errors become a BackendError that keeps
 * the status code.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarInteriorCreated
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * acceptedErrorCodes holds the non-2xx status values whose body is still decoded as a failure
 * envelope, and block shapes the request that client sends.
 */
class RentalContractEndpointsPostRentalContractStepCarInteriorCreateInlinedPostDefaultClosure(
  private val client: BackendClient,
  private val url: Url,
  private val block: HttpRequestBuilder.() -> Unit,
  private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RentalContractCarInteriorCreated {

  override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): RentalContractCarInteriorCreated =
    with(scope) {
      // When the request itself fails, bind ends the block with the client's error, so later lines
      // always have a response.
      val httpResponse = client.requestHttpResponse(url, block).bind()
      val httpStatusCode = httpResponse.status

      if (!httpStatusCode.isSuccess()) {
        // Example: with acceptedErrorCodes = [409], a 503 is raised here unread, while a 409 has
        // its body decoded.
        if (!acceptedErrorCodes.contains(httpStatusCode.value)) {
          raise(BackendClientError.BackendError(httpStatusCode = httpStatusCode, message = "Not accepted http status code"))
        }
        try {
          val response: BackendResponse.Failure<Unit, RentalContractCarInteriorCreated> = httpResponse.body()
          // Because raise does not return, a non-success status never falls through to the success
          // branch.
          raise(BackendClientError.ApiError(response.data))
        } catch (throwable: Throwable) {
          // Fatal errors and the raise's own cancellation are rethrown untouched
          if (NonFatal(throwable)) {
            // An undecodable failure body is raised with the decoding throwable kept as its cause.
            raise(BackendClientError.BackendError(cause = throwable, httpStatusCode = httpStatusCode))
          } else {
            throw throwable
          }
        }
      }

      try {
        val response: BackendResponse.Success<Unit, RentalContractCarInteriorCreated> = httpResponse.body()

        // A decoded 2xx body with null data is treated as a backend fault, and this raise escapes
        // the catch below.
        when (val data = response.data) {
          null -> raise(
            BackendClientError.BackendError(
              httpStatusCode = httpStatusCode,
              message = "Missing required data section in backend success response",
            ),
          )

          else -> data
        }
      } catch (throwable: Throwable) {
        // Errors thrown while decoding the success body end up here.
        if (NonFatal(throwable)) {
          raise(BackendClientError.BackendError(cause = throwable, httpStatusCode = httpStatusCode))
        } else {
          throw throwable
        }
      }
    }
}
