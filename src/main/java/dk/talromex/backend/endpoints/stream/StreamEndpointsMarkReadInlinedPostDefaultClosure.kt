/*
 * Runs one HTTP request through the BackendClient inside an Arrow Raise scope and turns the result
 * into either normal completion or a raised BackendClientError. A failure from requestHttpResponse
 * short-circuits through bind. A non-2xx status is raised as BackendError unless it is in
 * acceptedErrorCodes; an accepted one has its body read as a Failure envelope and raised as
 * ApiError. A 2xx body is read as a Success envelope whose Unit data is discarded.
 */
package dk.talromex.backend.endpoints.stream

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

/**
 * acceptedErrorCodes holds raw status integers; with an empty list every non-2xx status becomes a
 * BackendError and the body is never read.
 */
class StreamEndpointsMarkReadInlinedPostDefaultClosure(
    private val client: BackendClient,
    private val backendUrl: Url,
    private val requestBuilder: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>) {
        with(scope) {
            val response = client.requestHttpResponse(url = backendUrl, block = requestBuilder).bind()
            val statusCode = response.status
            if (statusCode.isSuccess().not()) {
                // Example: a 409 response with acceptedErrorCodes of [409] skips this raise and
                // decodes the failure body, while a 500 with the same list stops here.
                if (statusCode.value !in acceptedErrorCodes) {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = statusCode,
                            message = "Not accepted http status code",
                        )
                    )
                }
                try {
                    val failure = response.body<BackendResponse.Failure<Unit, Unit>>()
                    val data = failure.data
                    // This raise is itself thrown inside the try, so the catch below must rethrow
                    // it; NonFatal decides which throwables become a BackendError and which
                    // propagate.
                    raise(BackendClientError.ApiError(data))
                } catch (error: Throwable) {
                    if (NonFatal(error)) {
                        raise(
                            BackendClientError.BackendError(
                                cause = error,
                                httpStatusCode = statusCode,
                            )
                        )
                    } else {
                        // Fatal throwables propagate unchanged instead of being
                        // raised.
                        throw error
                    }
                }
            }
            // Reached only for 2xx statuses, because every non-success branch above ends in a
            // raise or a throw; a body that fails to decode as a Success envelope becomes a
            // BackendError carrying the decoding error.
            try {
                response.body<BackendResponse.Success<Unit, Unit>>().data
            } catch (error: Throwable) {
                if (NonFatal(error)) {
                    raise(
                        BackendClientError.BackendError(
                            cause = error,
                            httpStatusCode = statusCode,
                        )
                    )
                } else {
                    throw error
                }
            }
        }
    }
}
