/*
 * Sends a request through the client and turns the response into a paginated update or a raised
 * error. A success status must decode to a success envelope with a data section. A failure status
 * is decoded only when its code is accepted, and its failure body is raised as an API error.
 * Decoding problems become backend errors that carry the status.
 */
package dk.talromex.backend.model.api.pagination

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

private class BackendRequestPost(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) {
    suspend operator fun invoke(raise: Raise<BackendClientError<*>>): PaginatedResultUpdate<*, *> = with(raise) {
        // bind raises any transport-level error from the client before the status is looked at.
        val response = client.requestHttpResponse(url, block).bind()
        val status = response.status

        if (status.isSuccess()) {
            try {
                response.body<BackendResponse.Success<*, PaginatedResultUpdate<*, *>>>().data
                    ?: raise(
                        BackendClientError.BackendError(
                            httpStatusCode = status,
                            message = "Missing required data section in backend success response"
                        )
                    )
            } catch (e: Throwable) {
                // The raise inside the try throws a cancellation exception that NonFatal treats as
                // fatal, so it passes through throw e unchanged instead of being wrapped.
                if (NonFatal(e)) {
                    raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
                }
                throw e
            }
        } else {
            // An unaccepted code is raised without reading the body. For example, with [400] a 500
            // stops here, while a 400 goes on to decode a failure body.
            if (status.value !in acceptedErrorCodes) {
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted http status code"
                    )
                )
            }

            try {
                val failure = response.body<BackendResponse.Failure<*, PaginatedResultUpdate<*, *>>>()
                raise(BackendClientError.ApiError(failure.data))
            } catch (e: Throwable) {
                if (NonFatal(e)) {
                    raise(BackendClientError.BackendError(cause = e, httpStatusCode = status))
                }
                throw e
            }
        }
    }
}
