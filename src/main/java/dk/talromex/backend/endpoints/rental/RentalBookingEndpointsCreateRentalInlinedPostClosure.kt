/*
 * Runs the create-rental request and returns its RentalFlowStartResponse, raising a
 * BackendClientError for every failure within the caller's Raise scope. A non-success status
 * outside acceptedErrorCodes fails at once. An accepted one is decoded as a failure envelope and
 * raised as an ApiError, or as a BackendError when its data is missing. A success response must
 * also carry data, or it is raised as well.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.RentalFlowStartFailure
import dk.talromex.backend.model.api.RentalFlowStartResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

// Performs the create-rental POST request and returns its data, raising a BackendClientError on any failure.
class RentalBookingEndpointsCreateRentalInlinedPostClosure(
    private val backendClient: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<RentalFlowStartFailure>>) -> RentalFlowStartResponse {

    override suspend fun invoke(scope: Raise<BackendClientError<RentalFlowStartFailure>>): RentalFlowStartResponse =
        with(scope) {
            val response = backendClient.requestHttpResponse(url, block)()
            val statusCode = response.status

            if (!statusCode.isSuccess()) {
                // Example: with acceptedErrorCodes [422], a 500 response raises here without
                // reading the body, while a 422 goes on to decoding.
                if (statusCode.value !in acceptedErrorCodes) {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = statusCode,
                            message = "Not accepted http status code"
                        )
                    )
                }

                try {
                    // Both outcomes raise, so an accepted error status never reaches the success
                    // decoding below.
                    raise(
                        response.body<BackendResponse.Failure<RentalFlowStartFailure, RentalFlowStartResponse>>().data?.let { error ->
                            BackendClientError.ApiError(error)
                        }
                            ?: BackendClientError.BackendError(
                                httpStatusCode = statusCode,
                                message = "Missing required data section in backend failure response"
                            )
                    )
                } catch (e: Throwable) {
                    // Raise's own CancellationException is not NonFatal and is rethrown, so only a
                    // decoding failure is wrapped with its cause.
                    if (NonFatal(e)) {
                        raise(BackendClientError.BackendError(cause = e, httpStatusCode = statusCode))
                    }
                    throw e
                }
            }

            try {
                // A 2xx response whose envelope has null data is treated as a backend error, since
                // the caller needs a RentalFlowStartResponse.
                response.body<BackendResponse.Success<RentalFlowStartFailure, RentalFlowStartResponse>>().data
                    ?: raise(
                        BackendClientError.BackendError(
                            httpStatusCode = statusCode,
                            message = "Missing required data section in backend success response"
                        )
                    )
            } catch (e: Throwable) {
                if (NonFatal(e)) {
                    raise(BackendClientError.BackendError(cause = e, httpStatusCode = statusCode))
                }
                throw e
            }
        }
}
