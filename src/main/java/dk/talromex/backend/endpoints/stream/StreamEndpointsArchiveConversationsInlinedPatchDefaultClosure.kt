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
 * Runs the archive PATCH inside an Arrow Raise scope; on success it returns Unit, and it never
 * reads a data section.
 */
class StreamEndpointsArchiveConversationsInlinedPatchDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> Unit {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>) {
        with(scope) {
            // A transport failure from requestHttpResponse is raised here by bind, before any
            // status check.
            val response = client.requestHttpResponse(url, block).bind()
            val status = response.status

            if (status.isSuccess().not()) {
                // Only status codes listed in acceptedErrorCodes get their error body parsed; any
                // other non-2xx code raises a generic BackendError. An empty list rejects every
                // failure body.
                if ((status.value in acceptedErrorCodes).not()) {
                    raise(
                        BackendClientError.BackendError(
                            httpStatusCode = status,
                            message = "Not accepted http status code"
                        )
                    )
                }

                try {
                    val backendResponse = response.body<BackendResponse.Failure<Unit, Unit>>()
                    // Arrow's raise works by throwing, so the catch below also receives this
                    // ApiError signal. Unless NonFatal matches it, it is rethrown and
                    // still reaches the scope.
                    raise(BackendClientError.ApiError(data = backendResponse.data))
                } catch (e: Throwable) {
                    // pass on for error handling
                    if (NonFatal(e)) {
                        // Non-fatal failures while reading the body become a BackendError that keeps
                        // the HTTP status. Any other exception is rethrown unchanged.
                        raise(
                            BackendClientError.BackendError(
                                cause = e,
                                httpStatusCode = status
                            )
                        )
                    }
                    throw e
                }
            } else {
                try {
                    val backendResponse = response.body<BackendResponse.Success<Unit, Unit>>()
                    backendResponse.data
                } catch (e: Throwable) {
                    // pass on for error handling
                    if (NonFatal(e)) {
                        raise(
                            BackendClientError.BackendError(
                                cause = e,
                                httpStatusCode = status
                            )
                        )
                    }
                    throw e
                }
            }
        }
    }
}
