/*
 * Sends a request to a fixed URL and turns the outcome into either normal completion or a raised
 * error. The request goes out through client.requestHttpResponse with the captured builder block.
 * A success status means the body is decoded as a Success envelope. An error status is either
 * rejected outright or decoded as a Failure envelope, whose data then becomes an ApiError.
 * Non-fatal decoding exceptions become a BackendError carrying the status, and fatal ones are
 * rethrown by nonFatalOrThrow.
 */
package dk.talromex.backend.endpoints.ride

import arrow.core.nonFatalOrThrow
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.api.PostMessageFailure
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

// Performs the request and decodes the backend envelope, raising an error for
// unaccepted status codes, API failures and unreadable responses.
class RideEndpointsPostMessageToAllPassengersInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<PostMessageFailure>>) -> Unit {

    override suspend fun invoke(raise: Raise<BackendClientError<PostMessageFailure>>) {
        // bind raises the client's own error into this Raise scope, so nothing below runs when the
        // request itself fails.
        val response = with(raise) { client.requestHttpResponse(url, block).bind() }
        val status = response.status

        if (status.isSuccess()) {
            try {
                // The decoded envelope is discarded; decoding only checks that the body has the
                // expected shape.
                response.body<BackendResponse.Success<PostMessageFailure, Unit>>()
            } catch (e: Throwable) {
                raise.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        } else {
            // Raise.raise does not return, so only accepted codes reach the decoding below. For
            // example, with acceptedErrorCodes [400, 404], a 400 goes on to decoding, while a 500
            // raises "Not accepted (http status code: 500)".
            if (!acceptedErrorCodes.contains(status.value)) {
                raise.raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted (http status code: ${status.value})"
                    )
                )
            }

            try {
                val failure = response.body<BackendResponse.Failure<PostMessageFailure, Unit>>()
                val data = failure.data

                // On this path the block always ends by raising, even when the failure body
                // decodes correctly.
                raise.raise(
                    if (data != null) {
                        BackendClientError.ApiError(data)
                    } else {
                        BackendClientError.BackendError(
                            httpStatusCode = status,
                            message = "Missing required data section in backend failure response"
                        )
                    }
                )
            } catch (e: Throwable) {
                raise.raise(BackendClientError.BackendError(e.nonFatalOrThrow(), status))
            }
        }
    }
}
