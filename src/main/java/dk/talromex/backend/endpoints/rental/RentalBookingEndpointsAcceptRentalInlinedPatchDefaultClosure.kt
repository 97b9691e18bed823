/*
 * Runs the accept-rental request and turns every failure into a raised BackendClientError, so a
 * caller in an Arrow Raise scope gets either normal completion or one typed error. A non-success
 * status outside acceptedErrorCodes fails at once. An accepted one has its body decoded as a
 * failure envelope, and its data becomes an ApiError. A successful response is only decoded, and
 * nothing is returned.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.AcceptRentalError
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

// Performs the accept-rental PATCH request and raises a BackendClientError on any failure.
class RentalBookingEndpointsAcceptRentalInlinedPatchDefaultClosure(
    private val backendClient: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<AcceptRentalError>>) -> Unit {

    override suspend fun invoke(scope: Raise<BackendClientError<AcceptRentalError>>) {
        with(scope) {
            // requestHttpResponse yields a suspend function, and the trailing call invokes it to
            // obtain the response.
            val response = backendClient.requestHttpResponse(url, block)()
            val statusCode = response.status

            if (!statusCode.isSuccess()) {
                // Example: with acceptedErrorCodes [400, 409], a 404 raises here without reading
                // the body, while a 409 falls through to body decoding.
                if (statusCode.value !in acceptedErrorCodes) {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = statusCode,
                            message = "Not accepted http status code"
                        )
                    )
                }

                try {
                    raise(
                        response.body<BackendResponse.Failure<AcceptRentalError, Unit>>().data?.let { error ->
                            BackendClientError.ApiError(error)
                        }
                            ?: BackendClientError.BackendError(
                                httpStatusCode = statusCode,
                                message = "Missing required data section in backend failure response"
                            )
                    )
                } catch (e: Throwable) {
                    // Raise signals through a CancellationException, which NonFatal treats as
                    // fatal, so the error raised above is rethrown unchanged; only decoding
                    // failures become a BackendError carrying the cause.
                    if (NonFatal(e)) {
                        raise(BackendClientError.BackendError(cause = e, httpStatusCode = statusCode))
                    }
                    throw e
                }
            }

            try {
                // Decoding checks that the body parses as a success envelope; its Unit data is
                // discarded, and a null data section is not raised.
                response.body<BackendResponse.Success<AcceptRentalError, Unit>>().data
            } catch (e: Throwable) {
                if (NonFatal(e)) {
                    raise(BackendClientError.BackendError(cause = e, httpStatusCode = statusCode))
                }
                throw e
            }
        }
    }
}
