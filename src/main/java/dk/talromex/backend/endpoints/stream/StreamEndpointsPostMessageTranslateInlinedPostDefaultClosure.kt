/*
 * Runs one message-translate request in an Arrow Raise scope and returns the decoded
 * MessageTranslateResponse, raising BackendClientError on every other outcome. A 2xx must carry a
 * non-null data section. A non-2xx status outside acceptedErrorCodes is rejected without the body
 * being read, and an accepted one is decoded as a failure envelope before a fixed ApiError(Unit)
 * is raised.
 */
package dk.talromex.backend.endpoints.stream

import arrow.core.NonFatal
import arrow.core.raise.Raise
import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import dk.talromex.backend.model.domain.stream.stream.MessageTranslateResponse
import io.ktor.client.call.body
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.http.isSuccess

class StreamEndpointsPostMessageTranslateInlinedPostDefaultClosure(
    internal val client: BackendClient,
    internal val url: Url,
    internal val block: HttpRequestBuilder.() -> Unit,
    internal val acceptedErrorCodes: List<Int>,
) : suspend (Raise<BackendClientError<Unit>>) -> MessageTranslateResponse {
    override suspend fun invoke(scope: Raise<BackendClientError<Unit>>): MessageTranslateResponse = with(scope) {
        val response = client.requestHttpResponse(url, block).bind()
        val statusCode = response.status
        if (statusCode.isSuccess()) {
            try {
                // A null data section is not a valid result: it raises a BackendError with the
                // status, and a decoding exception becomes a BackendError carrying that exception.
                response.body<BackendResponse.Success<Unit, MessageTranslateResponse>>().data
                    ?: raise(
                        BackendClientError.BackendError(
                            httpStatusCode = statusCode,
                            message = "Missing required data section in backend success response"
                        )
                    )
            } catch (throwable: Throwable) {
                // Raises from the success branch pass through this catch only when NonFatal() is
                // false for them.
                if (NonFatal(throwable)) raise(BackendClientError.BackendError(throwable, statusCode)) else throw throwable
            }
        } else {
            if (statusCode.value !in acceptedErrorCodes) {
                raise(BackendClientError.BackendError(httpStatusCode = statusCode, message = "Not accepted http status code"))
            }
            try {
                // The decoded data is discarded, so this call only checks the body shape: a
                // malformed body gives a BackendError, and a well-formed one always gives
                // ApiError(Unit).
                response.body<BackendResponse.Failure<Unit, MessageTranslateResponse>>().data
                val error = Unit
                raise(BackendClientError.ApiError(error))
            } catch (throwable: Throwable) {
                if (NonFatal(throwable)) raise(BackendClientError.BackendError(throwable, statusCode)) else throw throwable
            }
        }
    }
}
