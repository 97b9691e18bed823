/*
 * Sends the request built by block to url through the client and, inside an Arrow Raise scope,
 * turns the response into a MessageStream. A failure status that is not in acceptedErrorCodes is
 * raised at once as a BackendError. An accepted failure status has its body read as a failure
 * envelope and raised as an ApiError. A success body must carry data, or a BackendError is raised.
 */
package dk.talromex.backend.endpoints.stream

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.stream.stream.MessageStream
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class StreamEndpointsGetStreamInlinedGetDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (Raise<BackendClientError<Unit>>) -> MessageStream {

    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): MessageStream = with(scope) {
        // bind raises the client's own request error into this scope, so the code below runs only
        // once a response exists.
        val response = client.requestHttpResponse(url, block).bind()
        val status = response.status

        if (status.isSuccess().not()) {
            // For example, a 404 with acceptedErrorCodes [404] goes on to read the body, while a
            // 500 with that same list is raised here without reading it.
            if ((status.value in acceptedErrorCodes).not()) {
                raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Not accepted http status code"
                    )
                )
            }

            try {
                val backendResponse: BackendResponse.Failure<Unit, MessageStream> = response.body()
                // This raise throws, so the catch below also receives it. Unless NonFatal
                // matches it, it is rethrown.
                raise(
                    BackendClientError.ApiError(
                        data = backendResponse.data
                    )
                )
            } catch (e: Throwable) {
                // pass on for error handling
                if (NonFatal(e)) {
                    // The cause is wrapped together with the HTTP status so that the error handler
                    // can still react to it, for example to a 401.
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
                val backendResponse: BackendResponse.Success<Unit, MessageStream> = response.body()
                // A success envelope whose data is null counts as a backend failure that keeps the
                // status.
                backendResponse.data ?: raise(
                    BackendClientError.BackendError(
                        httpStatusCode = status,
                        message = "Missing required data section in backend success response"
                    )
                )
            } catch (e: Throwable) {
                // pass on for error handling
                if (NonFatal(e)) {
                    // Non-fatal failures while reading the body become a BackendError with the
                    // status. Any other exception, including deserialization errors, is rethrown.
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
