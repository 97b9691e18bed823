/*
 * Sends the ride pricing request and turns the HTTP response into either a RidePricing or a raised
 * BackendClientError. A non-success status always ends in an error. A success body must decode as
 * a Success envelope with its data present.
 */
package dk.talromex.backend.endpoints.ride

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.legacy.RidePricing
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RideBookingEndpointsGetRidePricingInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: (HttpRequestBuilder) -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> RidePricing {
    override suspend fun invoke(raise: Raise<BackendClientError<Unit>>): RidePricing {
        // bind raises the client's own request error in this Raise scope, so execution stops here
        // when the request itself fails.
        val response = with(raise) { client.requestHttpResponse(url, block).bind() }

        val statusCode = response.status
        if (!statusCode.isSuccess()) {
            // Statuses outside acceptedErrorCodes are raised without reading the body. For
            // example, a 500 with accepted codes [400, 422] raises here.
            if (statusCode.value !in acceptedErrorCodes) {
                raise.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = statusCode,
                        message = "Not accepted (http status code: ${statusCode.value})"
                    )
                )
            }

            // An accepted error status always ends in an error, a backend one when the body can't be read
            try {
                response.body<BackendResponse.Failure<Unit, RidePricing>>()
                raise.raise(BackendClientError.ApiError(Unit))
            } catch (e: Throwable) {
                raise.raise(
                    BackendClientError.BackendError(
                        cause = e.nonFatalOrThrow(),
                        httpStatusCode = statusCode,
                    )
                )
            }
        }

        try {
            val success = response.body<BackendResponse.Success<Unit, RidePricing>>()
            // A success envelope whose data is null is raised as a backend error instead of being
            // returned.
            return success.data ?: raise.raise(
                BackendClientError.BackendError(
                    httpStatusCode = statusCode,
                    message = "Missing required data section in backend success response"
                )
            )
        } catch (e: Throwable) {
            // A success body that fails to decode, such as malformed JSON on a 200, becomes a
            // BackendError with the cause attached.
            raise.raise(
                BackendClientError.BackendError(
                    cause = e.nonFatalOrThrow(),
                    httpStatusCode = statusCode
                )
            )
        }
    }
}
