/*
 * Runs the fuel photo upload request through the BackendClient inside an Arrow Raise scope and
 * turns the response into a Unit result or a raised BackendClientError. A non-success status
 * outside acceptedErrorCodes is raised as a BackendError at once. An accepted one is decoded as a
 * Failure body and raised as an ApiError. A success status is decoded as a Success body, and
 * non-fatal decoding errors become a BackendError with the status.
 */
package dk.talromex.backend.endpoints.rental

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class RentalContractEndpointsUploadRentalContractStepFuelPhotoInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {
    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): Unit = with(scope) {
        // bind raises the client's own error here, so nothing below runs when the request itself
        // fails.
        val response = client.requestHttpResponse(url, block).bind()
        val status = response.status
        if (!status.isSuccess()) {
            // With acceptedErrorCodes of [422], a 500 raises the BackendError below, while a 422
            // goes on to have its Failure body decoded.
            if (!acceptedErrorCodes.contains(status.value)) {
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted http status code"
                    )
                )
            }
            // A non-success status that is accepted carries a failure body with the API error
            try {
                val failure = response.body<BackendResponse.Failure<Unit, Unit>>()
                // raise exits by throwing, so this passes through the catch; NonFatal rejects that
                // exception and the rethrow lets the ApiError escape.
                raise(BackendClientError.ApiError(failure.data))
            } catch (e: Throwable) {
                // Only non-fatal failures while reading the body, such as decoding errors, become a
                // BackendError; fatal ones propagate unchanged.
                if (NonFatal(e)) {
                    raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
                }
                throw e
            }
        }
        try {
            response.body<BackendResponse.Success<Unit, Unit>>().data
        } catch (e: Throwable) {
            if (NonFatal(e)) {
                raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
            }
            throw e
        }
    }
}
