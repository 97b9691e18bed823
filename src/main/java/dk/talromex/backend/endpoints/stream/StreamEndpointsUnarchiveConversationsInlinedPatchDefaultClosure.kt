/*
 * Sends one request through the client and emits only failures to the collector; a 2xx response
 * emits nothing. A request-level error is emitted unchanged, a status in acceptedErrorCodes emits
 * an API error, and any other status or a non-fatal decoding failure emits a backend error with
 * the status.
 */
package dk.talromex.backend.endpoints.stream

import dk.talromex.backend.BackendClient
import dk.talromex.backend.model.api.BackendClientError
import dk.talromex.backend.model.api.BackendResponse
import kotlinx.coroutines.flow.FlowCollector
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url
import io.ktor.client.call.body
import arrow.core.NonFatal
import arrow.core.getOrElse
import arrow.core.raise.either
import io.ktor.http.isSuccess

class StreamEndpointsUnarchiveConversationsInlinedPatchDefaultClosure(
    private val client: BackendClient,
    private val url: Url,
    private val block: HttpRequestBuilder.() -> Unit,
    private val acceptedErrorCodes: List<Int>
) : suspend (FlowCollector<BackendClientError<out Unit>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<BackendClientError<out Unit>>) {
        // On a request error the invocation emits it and returns before any status is read.
        val response = either { client.requestHttpResponse(url, block).bind() }.getOrElse { collector.emit(it); return }
        val httpStatusCode = response.status
        try {
            if (httpStatusCode.isSuccess()) {
                val succResp: BackendResponse.Success<Unit, Unit> = response.body()
                succResp.data
            } else if (httpStatusCode.value in acceptedErrorCodes) {
                // The failure body is still decoded, so a body that cannot be decoded goes to the
                // catch below instead of yielding an API error.
                val errorResponse: BackendResponse.Failure<Unit, Unit> = response.body()
                errorResponse.data
                // The error type is Unit, so every accepted error status emits the same
                // ApiError(Unit), whatever the body held.
                collector.emit(BackendClientError.ApiError(Unit))
            } else {
                when (httpStatusCode) {
                    else -> {
                        collector.emit(
                            BackendClientError.BackendError(
                                httpStatusCode = httpStatusCode,
                                message = "Not accepted http status code"
                            )
                        )
                    }
                }
            }
        } catch (e: Throwable) {
            // Only non-fatal failures while reading the body become backend errors
            if (NonFatal(e)) {
                // Reports the decoding exception as the cause, alongside the status read before
                // the try.
                collector.emit(
                    BackendClientError.BackendError(
                        cause = e,
                        httpStatusCode = httpStatusCode
                    )
                )
            } else {
                // Fatal exceptions are not converted into emitted errors and reach the
                // collector's caller.
                throw e
            }
        }
    }
}
